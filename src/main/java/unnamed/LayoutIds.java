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
    // card part (J26)
    public static int layout_checkout_payment_start = R.layout.layout_checkout_payment_start;
    public static int layout_checkout_payment_processing = R.layout.layout_checkout_payment_processing;
    public static int layout_checkout_payment_success = R.layout.layout_checkout_payment_success;
    public static int layout_tran_detail_info = R.layout.layout_tran_detail_info;
}
