/*
 * Throws NullPointerException carrying the message; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/** Fails a binding whose layout lacks a required view. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
