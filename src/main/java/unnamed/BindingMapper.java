/*
 * Throws a NullPointerException with the given message when a binding cannot find a required view.
 */
package unnamed;

/**
 * Failure of a hand-written view binding: a required view is not in the layout.
 */
public final class BindingMapper {
    public static void missingView(String message) {
        throw new NullPointerException(message);
    }
}
