/*
 * Three visibility phases, declared in order PreEnter, Visible, PostExit.
 */
package unnamed;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit;

}
