/*
 * Declares int constants that other code references by name through this abstract class. The
 * fields are public static but not final, so every read is a run-time field load and any code may
 * reassign one. Values are distinct and rise strictly in declaration order, which is the text
 * order of the names, so numeric suffixes do not map to evenly spaced values.
 */
package unnamed;

public abstract class IdResources {
    /**
     * accessibility_action_clickable_span and the 32 accessibility_custom_action_ fields fill 33
     * consecutive values, 2131296273 to 2131296305.
     */
    public static int accessibility_action_clickable_span = 2131296273;

    /**
     * Suffixes follow text order, so a value cannot be computed as action_0 plus N: _10 is
     * 2131296276, two above _0, while _2 is 2131296286, twelve above _0, and _9 ends the run at
     * 2131296305.
     */
    public static int accessibility_custom_action_0 = 2131296274;

    public static int accessibility_custom_action_1 = 2131296275;

    public static int accessibility_custom_action_10 = 2131296276;

    public static int accessibility_custom_action_11 = 2131296277;

    public static int accessibility_custom_action_12 = 2131296278;

    public static int accessibility_custom_action_13 = 2131296279;

    public static int accessibility_custom_action_14 = 2131296280;

    public static int accessibility_custom_action_15 = 2131296281;

    public static int accessibility_custom_action_16 = 2131296282;

    public static int accessibility_custom_action_17 = 2131296283;

    public static int accessibility_custom_action_18 = 2131296284;

    public static int accessibility_custom_action_19 = 2131296285;

    public static int accessibility_custom_action_2 = 2131296286;

    public static int accessibility_custom_action_20 = 2131296287;

    public static int accessibility_custom_action_21 = 2131296288;

    public static int accessibility_custom_action_22 = 2131296289;

    public static int accessibility_custom_action_23 = 2131296290;

    public static int accessibility_custom_action_24 = 2131296291;

    public static int accessibility_custom_action_25 = 2131296292;

    public static int accessibility_custom_action_26 = 2131296293;

    public static int accessibility_custom_action_27 = 2131296294;

    public static int accessibility_custom_action_28 = 2131296295;

    public static int accessibility_custom_action_29 = 2131296296;

    public static int accessibility_custom_action_3 = 2131296297;

    public static int accessibility_custom_action_30 = 2131296298;

    public static int accessibility_custom_action_31 = 2131296299;

    public static int accessibility_custom_action_4 = 2131296300;

    public static int accessibility_custom_action_5 = 2131296301;

    public static int accessibility_custom_action_6 = 2131296302;

    public static int accessibility_custom_action_7 = 2131296303;

    public static int accessibility_custom_action_8 = 2131296304;

    public static int accessibility_custom_action_9 = 2131296305;

    /**
     * After the accessibility run the values have gaps: action_container is 2131296327,
     * action_divider 2131296329 and action_text 2131296336.
     */
    public static int action_container = 2131296327;

    public static int action_divider = 2131296329;

    public static int action_image = 2131296330;

    public static int action_text = 2131296336;

    public static int actions = 2131296337;

    public static int async = 2131296375;

    public static int blocking = 2131296398;

    public static int chronometer = 2131296489;

    public static int dialog_button = 2131296619;

    public static int edit_text_id = 2131296665;

    public static int forever = 2131296729;

    public static int hide_ime_id = 2131296762;

    public static int icon = 2131296795;

    public static int icon_group = 2131296796;

    public static int info = 2131296828;

    public static int italic = 2131296835;

    /**
     * line1 and line3 take consecutive values, 2131296904 and 2131296905, because no line2 is
     * declared.
     */
    public static int line1 = 2131296904;

    public static int line3 = 2131296905;

    public static int normal = 2131297039;

    /**
     * notification_background through notification_main_column_container are consecutive,
     * 2131297043 to 2131297045.
     */
    public static int notification_background = 2131297043;

    public static int notification_main_column = 2131297044;

    public static int notification_main_column_container = 2131297045;

    public static int right_icon = 2131297202;

    public static int right_side = 2131297204;

    /**
     * The fifteen tag_ fields take consecutive values from 2131297347 to 2131297361, in name
     * order.
     */
    public static int tag_accessibility_actions = 2131297347;

    public static int tag_accessibility_clickable_spans = 2131297348;

    public static int tag_accessibility_heading = 2131297349;

    public static int tag_accessibility_pane_title = 2131297350;

    public static int tag_compat_insets_dispatch = 2131297351;

    public static int tag_on_apply_window_listener = 2131297352;

    public static int tag_on_receive_content_listener = 2131297353;

    public static int tag_on_receive_content_mime_types = 2131297354;

    public static int tag_screen_reader_focusable = 2131297355;

    public static int tag_state_description = 2131297356;

    public static int tag_system_bar_state_monitor = 2131297357;

    public static int tag_transition_group = 2131297358;

    public static int tag_unhandled_key_event_manager = 2131297359;

    public static int tag_unhandled_key_listeners = 2131297360;

    public static int tag_window_insets_animation_callback = 2131297361;

    /**
     * text and text2 are consecutive at 2131297367 and 2131297368; time and title follow with
     * gaps, ending at 2131297433, the largest value in the class.
     */
    public static int text = 2131297367;

    public static int text2 = 2131297368;

    public static int time = 2131297428;

    public static int title = 2131297433;
}
