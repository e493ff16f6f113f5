package unnamed;

/**
 * Resource ids are held in non-final static fields. javac therefore does not inline them, and
 * readers get the run-time values.
 */
public abstract class AnimRes2 {
    public static int anim_bottom_to_down_in = 2130771980;
    public static int anim_bottom_to_down_out = 2130771981;
    public static int anim_bottom_to_up_in = 2130771982;
    public static int anim_bottom_to_up_out = 2130771983;
    public static int anim_left_to_right_in = 2130771984;
    public static int anim_left_to_right_out = 2130771985;
    public static int anim_right_to_left_in = 2130771986;
    public static int anim_right_to_left_out = 2130771987;
    public static int fade_in = 2130772006;
    public static int fade_out = 2130772007;
}
