/*
 * Holds one drawable resource identifier as a mutable static int field.
 */
package unnamed;

public abstract class DrawableResIds {
    public static int abc_vector_test = 2131230845;
}
