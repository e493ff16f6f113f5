package unnamed;

import com.soltafen.merchant.R;

/**
 * Layout ids, taken from the generated R (layouts are added with the screens that use them).
 */
public abstract class LayoutIds {
    public static int activity_launch_page = R.layout.activity_launch_page;
    public static int activity_login = R.layout.activity_login;
    public static int activity_service = R.layout.activity_service;
    public static int layout_simple_edit_text = R.layout.layout_simple_edit_text;
    // store part
    public static int activity_store_managment = R.layout.activity_store_managment;
    public static int activity_business_hour_setting = R.layout.activity_business_hour_setting;
    public static int item_special_hour_textview = R.layout.item_special_hour_textview;
    public static int activity_store_business_hour_edit = R.layout.activity_store_business_hour_edit;
    public static int enter_business_hour_view = R.layout.enter_business_hour_view;
    public static int enter_start_end_time_view = R.layout.enter_start_end_time_view;
    public static int fragment_choose_bussiness_hour = R.layout.fragment_choose_bussiness_hour;
    public static int activity_store_special_business_hour_edit = R.layout.activity_store_special_business_hour_edit;
    public static int enter_special_business_hour_view = R.layout.enter_special_business_hour_view;
    public static int activity_jkos_coin_feedback_management = R.layout.activity_jkos_coin_feedback_management;
    public static int activity_jkos_coin_feedback_setting = R.layout.activity_jkos_coin_feedback_setting;
}
