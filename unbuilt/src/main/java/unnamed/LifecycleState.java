/*
 * Lifecycle states in ascending declaration order, so ordinals compare positions from DESTROYED to
 * RESUMED.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED,
    RESUMED;
}
