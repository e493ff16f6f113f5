/*
 * Two modes, Session and None, in that declaration order.
 */
package unnamed;

public enum SessionMode {
    Session,

    None,
}
