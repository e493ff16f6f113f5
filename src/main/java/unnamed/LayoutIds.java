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
    // pay part
    public static int activity_computer = R.layout.activity_computer;
    public static int activity_qrcode = R.layout.activity_qrcode;
    public static int activity_qrcode_old = R.layout.activity_qrcode_old;
    public static int activity_face_pay_result = R.layout.activity_face_pay_result;
    public static int layout_failure_dialog = R.layout.layout_failure_dialog;
    public static int activity_refund_apply_for = R.layout.activity_refund_apply_for;
    public static int activity_refund_result = R.layout.activity_refund_result;
}
