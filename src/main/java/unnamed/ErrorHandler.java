/*
 * Throws NullPointerException with the given message, so it never returns normally.
 */
package unnamed;

/**
 * Failure of a hand-written view binding: a required view is not in the layout.
 */
public final class ErrorHandler {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
