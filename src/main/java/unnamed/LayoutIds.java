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
    // home part
    public static int activity_home = R.layout.activity_home;
    public static int item_home_function = R.layout.item_home_function;
    public static int fragment_choose_store = R.layout.fragment_choose_store;
    public static int item_choose_store = R.layout.item_choose_store;
}
