/*
 * Mirrors R.layout ids as static fields, grouped by the feature that inflates them, so code can
 * reach every layout through one class. Each field is copied from R once, when the class is first
 * initialised. The fields are not final, so they are not compile-time constants and cannot be used
 * as switch case labels. Reassigning one would change the layout every later reader inflates.
 * Beyond these fields the class has no members and cannot be instantiated.
 */
package unnamed;

import com.soltafen.merchant.R;

/**
 * Layout ids, taken from the generated R (layouts are added with the screens that use them).
 */
public abstract class LayoutIds {
    /**
     * Reading any field initialises the whole class and copies every entry at once. A layout whose
     * R field disappears makes this class fail to compile, so the break shows here before it shows
     * at the place that uses it.
     */
    public static int activity_launch_page = R.layout.activity_launch_page;
    public static int activity_login = R.layout.activity_login;
    public static int activity_service = R.layout.activity_service;
    public static int layout_simple_edit_text = R.layout.layout_simple_edit_text;
    // store part
    public static int activity_store_managment = R.layout.activity_store_managment;
    /**
     * Names such as activity_business_hour_setting and activity_store_business_hour_edit must
     * match the layout file names exactly, because each R field is generated from its file name.
     */
    public static int activity_business_hour_setting = R.layout.activity_business_hour_setting;
    public static int item_special_hour_textview = R.layout.item_special_hour_textview;
    public static int activity_store_business_hour_edit = R.layout.activity_store_business_hour_edit;
    public static int enter_business_hour_view = R.layout.enter_business_hour_view;
    public static int enter_start_end_time_view = R.layout.enter_start_end_time_view;
    /**
     * Spellings like bussiness and managment mirror the resource file names. Renaming a field here
     * alone leaves it pointing at an R field that does not exist, so the file and every user must
     * be renamed too.
     */
    public static int fragment_choose_bussiness_hour = R.layout.fragment_choose_bussiness_hour;
    // pay part
    public static int activity_computer = R.layout.activity_computer;
    public static int activity_qrcode = R.layout.activity_qrcode;
    /**
     * activity_qrcode and activity_qrcode_old are separate R entries with separate files. Removing
     * either one means removing its file and every reference together.
     */
    public static int activity_qrcode_old = R.layout.activity_qrcode_old;
    public static int activity_face_pay_result = R.layout.activity_face_pay_result;
    public static int layout_failure_dialog = R.layout.layout_failure_dialog;
    public static int activity_refund_apply_for = R.layout.activity_refund_apply_for;
    public static int activity_refund_result = R.layout.activity_refund_result;
    public static int activity_total_amount_detail = R.layout.activity_total_amount_detail;
    // home part
    public static int activity_home = R.layout.activity_home;
    public static int item_home_function = R.layout.item_home_function;
    public static int fragment_choose_store = R.layout.fragment_choose_store;
    public static int item_choose_store = R.layout.item_choose_store;
    // card part
    public static int layout_checkout_payment_start = R.layout.layout_checkout_payment_start;
    public static int layout_checkout_payment_processing = R.layout.layout_checkout_payment_processing;
    public static int layout_checkout_payment_success = R.layout.layout_checkout_payment_success;
    /**
     * layout_tran_detail_info and layout_tran_detail further down are distinct layouts with
     * distinct ids; the shared prefix does not make one a part of the other.
     */
    public static int layout_tran_detail_info = R.layout.layout_tran_detail_info;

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
    /**
     * These entries sit under the mPOS header but are ordinary R references like the rest; a
     * field's position in this class has no effect on its value.
     */
    public static int activity_store_special_business_hour_edit = R.layout.activity_store_special_business_hour_edit;
    public static int enter_special_business_hour_view = R.layout.enter_special_business_hour_view;
    public static int activity_jkos_coin_feedback_management = R.layout.activity_jkos_coin_feedback_management;
    public static int activity_jkos_coin_feedback_setting = R.layout.activity_jkos_coin_feedback_setting;

    // settings part
    public static int activity_gcm_setting = R.layout.activity_gcm_setting;
    public static int delete_account_bottom_sheet_view = R.layout.delete_account_bottom_sheet_view;

    // mPOS part 2
    public static int layout_set_refund_reason = R.layout.layout_set_refund_reason;
    public static int layout_refund_list_item = R.layout.layout_refund_list_item;
    public static int dialog_add_refund_reason_layout = R.layout.dialog_add_refund_reason_layout;

    // reflist part
    public static int activity_new_refund_list = R.layout.activity_new_refund_list;
    public static int activity_new_refund_history_list = R.layout.activity_new_refund_history_list;
    public static int activity_refund_detail = R.layout.activity_refund_detail;
    public static int item_new_refund_history_list = R.layout.item_new_refund_history_list;
    // news part
    public static int activity_jkos_news = R.layout.activity_jkos_news;
    public static int item_jkos_news = R.layout.item_jkos_news;
    public static int activity_jkos_news_detail = R.layout.activity_jkos_news_detail;
    public static int activity_web_view = R.layout.activity_web_view;
    public static int time_line_gallery_view = R.layout.time_line_gallery_view;
    public static int time_line_image_view = R.layout.time_line_image_view;
    public static int fragment_gcm_image = R.layout.fragment_gcm_image;
    public static int activity_gcm_managment = R.layout.activity_gcm_managment;
    /**
     * ListAdapter inflates item_gcm for every sent-push row and looks up gcm_date, gcm_content and
     * gcm_gallery in it, so those ids must stay in this layout or the row holder gets null views.
     */
    public static int item_gcm = R.layout.item_gcm;
    public static int activity_new_gcm = R.layout.activity_new_gcm;
    // ticket part
    public static int activity_ticket_event_list = R.layout.activity_ticket_event_list;
    public static int item_ticket_event_mpos = R.layout.item_ticket_event_mpos;
    public static int activity_scan_ticket_qrcode = R.layout.activity_scan_ticket_qrcode;
    public static int activity_ticket_event_verify = R.layout.activity_ticket_event_verify;
    public static int item_ticket_type = R.layout.item_ticket_type;
    public static int activity_empty_prepare_scanner = R.layout.activity_empty_prepare_scanner;
    // web part
    public static int activity_jko_pay_web_view = R.layout.activity_jko_pay_web_view;
    public static int activity_qrcode_and_leaflet = R.layout.activity_qrcode_and_leaflet;
    /**
     * LeafletInfoBinding.inflate inflates this layout without a parent and looks up
     * edit_text_email in it. That id must stay, or the email dialog's field would be null when the
     * click listener reads it.
     */
    public static int layout_send_email_dialog = R.layout.layout_send_email_dialog;
    // search part
    public static int layout_tran_search = R.layout.layout_tran_search;
    // txinfo part
    public static int layout_tran_detail = R.layout.layout_tran_detail;
    public static int layout_apply_refund = R.layout.layout_apply_refund;
    public static int layout_history_payment_refund = R.layout.layout_history_payment_refund;
    public static int layout_history_refund_fail = R.layout.layout_history_refund_fail;
    // photos part
    public static int activity_image_management = R.layout.activity_image_management;
    /**
     * New layouts go in the group of the feature that uses them, each initialised from the
     * matching R.layout field in the same way.
     */
    public static int activity_edit_gallery_photo = R.layout.activity_edit_gallery_photo;
}
