/*
 * Defines integer identifiers for dimension values, such as button insets, notification icon sizes
 * and paddings, and a drawer elevation, as public static fields that code reads by name. Every
 * value here differs from every other, and the class declares nothing but these fields.
 */
package unnamed;

public abstract class DimenResources {
    /**
     * None of these fields is final, so a value assigned to one at run time is seen by every later
     * reader in place of the value written here.
     */
    public static int compat_button_inset_horizontal_material = 0x7f070066;
    public static int compat_button_inset_vertical_material = 0x7f070067;
    public static int compat_button_padding_horizontal_material = 0x7f070068;
    public static int compat_button_padding_vertical_material = 0x7f070069;
    public static int compat_control_corner_material = 0x7f07006a;
    public static int compat_notification_large_icon_max_height = 0x7f07006b;
    public static int compat_notification_large_icon_max_width = 0x7f07006c;
    public static int def_drawer_elevation = 0x7f070072;
    public static int notification_action_icon_size = 0x7f07033e;
    public static int notification_action_text_size = 0x7f07033f;
    public static int notification_big_circle_margin = 0x7f070340;
    public static int notification_content_margin_start = 0x7f070341;
    public static int notification_large_icon_height = 0x7f070342;
    public static int notification_large_icon_width = 0x7f070343;
    public static int notification_main_column_padding_top = 0x7f070344;
    public static int notification_media_narrow_margin = 0x7f070345;
    public static int notification_right_icon_size = 0x7f070346;
    public static int notification_right_side_padding_top = 0x7f070347;
    public static int notification_small_icon_background_padding = 0x7f070348;
    public static int notification_small_icon_size_as_large = 0x7f070349;
    public static int notification_subtext_size = 0x7f07034a;
    public static int notification_top_pad = 0x7f07034b;
    public static int notification_top_pad_large_text = 0x7f07034c;
}
