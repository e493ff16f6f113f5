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
}
