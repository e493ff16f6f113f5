/*
 * Holds static int identifiers for three raw resources as mutable fields.
 */
package unnamed;

public abstract class RawRes {
    public static int anim_payment_loading = 2131820544;
    public static int beep = 2131820545;
    public static int meal = 2131820548;
}
