/*
 * Re-exports ten animation resource IDs from the application's R.anim class as static ints, so
 * code in this package can name slide and fade transitions without importing that class.
 */
package unnamed;

public abstract class AnimRes2 {
    /**
     * These fields are public and not final, so any code can reassign one and every later reader
     * then gets the new ID; the names come in in/out pairs per direction.
     */
    public static int anim_bottom_to_down_in = com.soltafen.merchant.R.anim.anim_bottom_to_down_in;
    public static int anim_bottom_to_down_out = com.soltafen.merchant.R.anim.anim_bottom_to_down_out;
    public static int anim_bottom_to_up_in = com.soltafen.merchant.R.anim.anim_bottom_to_up_in;
    public static int anim_bottom_to_up_out = com.soltafen.merchant.R.anim.anim_bottom_to_up_out;
    public static int anim_left_to_right_in = com.soltafen.merchant.R.anim.anim_left_to_right_in;
    public static int anim_left_to_right_out = com.soltafen.merchant.R.anim.anim_left_to_right_out;
    public static int anim_right_to_left_in = com.soltafen.merchant.R.anim.anim_right_to_left_in;
    public static int anim_right_to_left_out = com.soltafen.merchant.R.anim.anim_right_to_left_out;
    public static int fade_in = com.soltafen.merchant.R.anim.fade_in;
    public static int fade_out = com.soltafen.merchant.R.anim.fade_out;
}
