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

    // mPOS part
    public static int activity_main = R.layout.activity_main;
    public static int layout_checkout = R.layout.layout_checkout;
    public static int layout_history = R.layout.layout_history;
    public static int layout_history_item = R.layout.layout_history_item;
    public static int layout_mine = R.layout.layout_mine;
    public static int layout_list_item = R.layout.layout_list_item;
    public static int dialog_bottom_sheet_store = R.layout.dialog_bottom_sheet_store;
    public static int layout_daily_accounting = R.layout.layout_daily_accounting;
    public static int layout_daily_accounting_item = R.layout.layout_daily_accounting_item;
}
