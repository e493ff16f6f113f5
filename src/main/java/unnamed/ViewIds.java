/*
 * Gathers integer view and tag ids as plain static int fields in one abstract holder, so callers
 * read them as ViewIds.name. The first group holds literal values. The two later groups copy each
 * value from the same-named field of ViewIds2 when ViewIds is initialized, so both classes give
 * equal numbers for those names. No field here is final, so none is a compile-time constant: a
 * field cannot serve as a switch case label, and every read goes through the field at run time.
 */
package unnamed;

/**
 * Being abstract, the class itself cannot be instantiated; every member is static, so no instance
 * is needed to read an id.
 */
public abstract class ViewIds {

    // Tag Constants
    public static int tag_transition_group = 2131297358;
    public static int tag_unhandled_key_event_manager = 2131297359;
    public static int tag_unhandled_key_listeners = 2131297360;
    public static int tag_on_receive_content_listener = 2131297353;
    public static int tag_on_receive_content_mime_types = 2131297354;
    public static int tag_on_apply_window_listener = 2131297352;
    public static int tag_window_insets_animation_callback = 2131297361;
    public static int tag_state_description = 2131297356;
    public static int tag_screen_reader_focusable = 2131297355;
    public static int tag_accessibility_heading = 2131297349;
    public static int tag_accessibility_pane_title = 2131297350;

    /**
     * These ids are declared in no numeric or alphabetical order, so finding one means searching
     * by name rather than by position or value.
     */
    public static int action_container = 2131296327;
    public static int coil_request_manager = 2131296510;
    public static int line1 = 2131296904;
    public static int action_divider = 2131296329;
    /**
     * The accessibility_custom_action_N values follow the string order of the names, not the
     * numeric order of N: _0 is 2131296274, _1 is 2131296275, _10 is 2131296276, and _2 only comes
     * after _19, at 2131296286. Code that maps an index N to an id therefore cannot add N to the
     * _0 value; it has to pick the field by name or through a table. All 32 fields, _0 to _31,
     * fill 2131296274 through 2131296305 with no gaps.
     */
    public static int accessibility_custom_action_10 = 2131296276;
    public static int accessibility_custom_action_0 = 2131296274;
    public static int view_tree_lifecycle_owner = 2131297593;
    public static int accessibility_custom_action_2 = 2131296286;
    public static int accessibility_custom_action_1 = 2131296275;
    public static int accessibility_custom_action_12 = 2131296278;
    public static int right_side = 2131297204;
    public static int accessibility_custom_action_11 = 2131296277;
    public static int accessibility_custom_action_14 = 2131296280;
    /**
     * accessibility_action_clickable_span, at 2131296273, sits one below the first value of the
     * custom action series.
     */
    public static int accessibility_action_clickable_span = 2131296273;
    public static int accessibility_custom_action_13 = 2131296279;
    public static int tag_accessibility_clickable_spans = 2131297348;
    public static int accessibility_custom_action_16 = 2131296282;
    public static int action_image = 2131296330;
    public static int async = 2131296375;
    public static int accessibility_custom_action_15 = 2131296281;
    public static int action_text = 2131296336;
    public static int actions = 2131296337;
    public static int accessibility_custom_action_24 = 2131296291;
    public static int blocking = 2131296398;
    public static int accessibility_custom_action_23 = 2131296290;
    public static int notification_main_column_container = 2131297045;
    public static int accessibility_custom_action_4 = 2131296300;
    public static int accessibility_custom_action_26 = 2131296293;
    public static int accessibility_custom_action_3 = 2131296297;
    public static int text2 = 2131297368;
    public static int icon_group = 2131296796;
    public static int accessibility_custom_action_6 = 2131296302;
    public static int accessibility_custom_action_5 = 2131296301;
    public static int accessibility_custom_action_25 = 2131296292;
    public static int accessibility_custom_action_8 = 2131296304;
    public static int accessibility_custom_action_7 = 2131296303;
    public static int info = 2131296828;
    public static int accessibility_custom_action_9 = 2131296305;
    public static int accessibility_custom_action_29 = 2131296296;
    public static int line3 = 2131296905;
    public static int accessibility_custom_action_28 = 2131296295;
    public static int chronometer = 2131296489;
    public static int accessibility_custom_action_27 = 2131296294;
    public static int text = 2131297367;
    public static int italic = 2131296835;
    public static int accessibility_custom_action_20 = 2131296287;
    public static int accessibility_custom_action_31 = 2131296299;
    public static int time = 2131297428;
    public static int accessibility_custom_action_19 = 2131296285;
    public static int icon = 2131296795;
    public static int title = 2131297433;
    public static int notification_background = 2131297043;
    public static int accessibility_custom_action_18 = 2131296284;
    public static int forever = 2131296729;
    public static int notification_main_column = 2131297044;
    public static int accessibility_custom_action_17 = 2131296283;
    public static int right_icon = 2131297202;
    public static int normal = 2131297039;
    public static int accessibility_custom_action_22 = 2131296289;
    public static int dialog_button = 2131296619;
    public static int accessibility_custom_action_21 = 2131296288;
    public static int accessibility_custom_action_30 = 2131296298;
    /**
     * tag_accessibility_actions, at 2131297347, is the lowest tag id. Across all tag_ fields,
     * including those in the group at the top, the values rise with the alphabetical order of the
     * names up to tag_window_insets_animation_callback at 2131297361; 2131297351 and 2131297357
     * fall in that span but belong to no field here.
     */
    public static int tag_accessibility_actions = 2131297347;

    // mPOS part: the ids of its screens (same values as ViewIds2)
    public static int checkout_button_clr = ViewIds2.checkout_button_clr;
    /**
     * Each of these is read from ViewIds2 once, while ViewIds is being initialized; a later
     * assignment to a field in either class leaves the other unchanged, so the two can drift
     * apart.
     */
    public static int checkout_button_credit_card = ViewIds2.checkout_button_credit_card;
    public static int checkout_button_jko = ViewIds2.checkout_button_jko;
    public static int checkout_calc_func_del = ViewIds2.checkout_calc_func_del;
    public static int checkout_calc_func_divide = ViewIds2.checkout_calc_func_divide;
    public static int checkout_calc_func_multiply = ViewIds2.checkout_calc_func_multiply;
    public static int checkout_calc_func_plus = ViewIds2.checkout_calc_func_plus;
    public static int checkout_calc_func_subtract = ViewIds2.checkout_calc_func_subtract;
    public static int checkout_calc_num_0 = ViewIds2.checkout_calc_num_0;
    public static int checkout_calc_num_1 = ViewIds2.checkout_calc_num_1;
    public static int checkout_calc_num_2 = ViewIds2.checkout_calc_num_2;
    public static int checkout_calc_num_3 = ViewIds2.checkout_calc_num_3;
    public static int checkout_calc_num_4 = ViewIds2.checkout_calc_num_4;
    public static int checkout_calc_num_5 = ViewIds2.checkout_calc_num_5;
    public static int checkout_calc_num_6 = ViewIds2.checkout_calc_num_6;
    public static int checkout_calc_num_7 = ViewIds2.checkout_calc_num_7;
    public static int checkout_calc_num_8 = ViewIds2.checkout_calc_num_8;
    public static int checkout_calc_num_9 = ViewIds2.checkout_calc_num_9;
    public static int checkout_calc_num_dot = ViewIds2.checkout_calc_num_dot;
    public static int checkout_calc_num_equals = ViewIds2.checkout_calc_num_equals;
    public static int history_daily_accounting_button = ViewIds2.history_daily_accounting_button;
    public static int history_search_button = ViewIds2.history_search_button;
    public static int history_selected_date = ViewIds2.history_selected_date;
    public static int mine_about_mpos = ViewIds2.mine_about_mpos;
    public static int mine_hidden_view = ViewIds2.mine_hidden_view;
    public static int mine_jkos_coin_reward = ViewIds2.mine_jkos_coin_reward;
    public static int mine_logout = ViewIds2.mine_logout;
    public static int mine_merchant_loan = ViewIds2.mine_merchant_loan;
    public static int mine_notify = ViewIds2.mine_notify;
    public static int mine_opening_hour = ViewIds2.mine_opening_hour;
    public static int mine_order_push_setting = ViewIds2.mine_order_push_setting;
    public static int mine_send_coupon = ViewIds2.mine_send_coupon;
    public static int mine_set_refund_reason = ViewIds2.mine_set_refund_reason;
    public static int mine_store_name = ViewIds2.mine_store_name;
    public static int mine_store_photo = ViewIds2.mine_store_photo;
    public static int mine_ticket_event_entrance = ViewIds2.mine_ticket_event_entrance;
    /**
     * navigationView is the one camelCase name in this group; it must match the ViewIds2 field
     * exactly, case included.
     */
    public static int navigationView = ViewIds2.navigationView;
    public static int store_name = ViewIds2.store_name;
    public static int version_text = ViewIds2.version_text;

    // txinfo part
    public static int checkout_payment_credit_card = ViewIds2.checkout_payment_credit_card;
    /**
     * These also copy ViewIds2 at initialization, and every name here must exist in ViewIds2 with
     * the same spelling or this class will not compile.
     */
    public static int history_payment_card_number = ViewIds2.history_payment_card_number;
    public static int history_refund_negative_button = ViewIds2.history_refund_negative_button;
    public static int history_refund_positive_button = ViewIds2.history_refund_positive_button;
    public static int re_print_refund_detail_btn = ViewIds2.re_print_refund_detail_btn;
    public static int refund_error_message = ViewIds2.refund_error_message;
    public static int refund_fail_card_number = ViewIds2.refund_fail_card_number;
    public static int tran_amount = ViewIds2.tran_amount;
    public static int tran_amount_refund_layout = ViewIds2.tran_amount_refund_layout;
    public static int tran_detail_button = ViewIds2.tran_detail_button;
    public static int tran_detail_divider = ViewIds2.tran_detail_divider;
    public static int tran_detail_full_divider = ViewIds2.tran_detail_full_divider;
    public static int tran_detail_list_layout = ViewIds2.tran_detail_list_layout;
    public static int tran_detail_title = ViewIds2.tran_detail_title;
    public static int tran_detail_value = ViewIds2.tran_detail_value;
    public static int tran_refund_detail_button = ViewIds2.tran_refund_detail_button;
    public static int tran_status_text = ViewIds2.tran_status_text;
    public static int tran_total_refund = ViewIds2.tran_total_refund;
    /**
     * tran_type_icon and trans_type_icon are two separate fields, each copying the ViewIds2 field
     * of its own exact name; nothing here makes them equal.
     */
    public static int tran_type_icon = ViewIds2.tran_type_icon;
    public static int trans_detail_negative_button = ViewIds2.trans_detail_negative_button;
    public static int trans_detail_positive_button = ViewIds2.trans_detail_positive_button;
    public static int trans_type_icon = ViewIds2.trans_type_icon;
    public static int trans_type_title = ViewIds2.trans_type_title;
    /**
     * As the last initializer in the class, this is the final ViewIds2 read during ViewIds
     * initialization.
     */
    public static int transaction_detail_tool_bar = ViewIds2.transaction_detail_tool_bar;
}
