/*
 * Builds objects for QRCodeAndLeafletActivity, chosen by kind. Kind 0 inflates and binds the QR
 * code and leaflet screen. Kind 1 posts a SaveImageAction to the UI thread when storage access
 * allows. Kind 2 inflates and binds the send-email dialog layout. Kind 3 builds a titled dialog,
 * and any other kind builds a dialog around the email binding's root. The binding cases look up
 * each required child by ID; the first one missing is reported through BindingErrors.missingView
 * with its resource name, and null is returned instead of a binding.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactory implements Function0 {
    public final int kind;
    /**
     * Activity that supplies the inflater, strings and, for the default kind, the email dialog
     * binding.
     */
    public final QRCodeAndLeafletActivity activity;

    public ViewModelFactory(QRCodeAndLeafletActivity qRCodeAndLeafletActivity, int n) {
        this.kind = n;
        this.activity = qRCodeAndLeafletActivity;
    }

    @Override
    public final Object invoke() {
        // Unknown kinds, negatives included, go to the default branch.
        int n = this.kind;
        QRCodeAndLeafletActivity activity = this.activity;
        switch (n) {
            case 0: {
                int defaultIndex = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                // Inflated with no parent and not attached; the returned root is cast to
                // ConstraintLayout for the binding.
                View view = activity.getLayoutInflater().inflate(LayoutIds.activity_qrcode_and_leaflet, null, false);
                int id;
                // The first missing child is reported and no binding is returned
                bind: {
                    // id is reassigned before every lookup, so on a break it still holds the ID
                    // that failed; if image_email is missing, the message names image_email's
                    // resource.
                    id = ViewIds2.card_leaflet;
                    if (((CardView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.card_qrcode;
                    if (((CardView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.image_download;
                    if (((ImageView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.image_email;
                    if (((ImageView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.image_form;
                    if (((ImageView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.image_leaflet;
                    if (((ImageView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.image_qrcode;
                    // Some children are kept for the binding; the others are only required to
                    // exist.
                    ImageView imageQrcode = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imageQrcode == null) break bind;
                    id = ViewIds2.iv_logo_placeholder;
                    ImageView logoPlaceholder = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (logoPlaceholder == null) break bind;
                    id = ViewIds2.layout_download;
                    ConstraintLayout layoutDownload = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (layoutDownload == null) break bind;
                    id = ViewIds2.layout_email;
                    ConstraintLayout layoutEmail = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (layoutEmail == null) break bind;
                    id = ViewIds2.layout_form;
                    ConstraintLayout layoutForm = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (layoutForm == null) break bind;
                    id = ViewIds2.layout_leaflet;
                    if (((ConstraintLayout) ViewLookup.findChildViewById(id, view)) == null) break bind;
                    id = ViewIds2.layout_qr_code_switch_tab;
                    // The included tab layout becomes the parent for the inner lookups below.
                    View switchTab = ViewLookup.findChildViewById(id, view);
                    if (switchTab == null) break bind;
                    int tabId;
                    // Children of the included tab layout are reported against that layout
                    bindTab: {
                        tabId = ViewIds2.guideline_tab_component;
                        if (((Guideline) ViewLookup.findChildViewById(tabId, switchTab)) == null) break bindTab;
                        tabId = ViewIds2.iv_jko_logo;
                        if (((ImageView) ViewLookup.findChildViewById(tabId, switchTab)) == null) break bindTab;
                        tabId = ViewIds2.iv_twqr_logo;
                        if (((ImageView) ViewLookup.findChildViewById(tabId, switchTab)) == null) break bindTab;
                        tabId = ViewIds2.layout_qrcode_type_track;
                        if (((ConstraintLayout) ViewLookup.findChildViewById(tabId, switchTab)) == null) break bindTab;
                        // The cast runs only after four tab children are found, and throws
                        // ClassCastException if the included root is not a ConstraintLayout.
                        ConstraintLayout tabRoot = (ConstraintLayout) switchTab;
                        tabId = ViewIds2.tab_layout_qrcode_type_track;
                        TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(tabId, switchTab);
                        if (tabLayout == null) break bindTab;
                        tabId = ViewIds2.view_indicator;
                        ImageView viewIndicator = (ImageView) ViewLookup.findChildViewById(tabId, switchTab);
                        if (viewIndicator == null) break bindTab;
                        tabId = ViewIds2.view_pager;
                        ViewPager viewPager = (ViewPager) ViewLookup.findChildViewById(tabId, switchTab);
                        if (viewPager == null) break bindTab;
                        // The tab binding is built before the remaining outer checks, so it is
                        // discarded if a later outer child is missing.
                        ActivityBinding tabBinding = new ActivityBinding(tabRoot, tabRoot, tabLayout, viewIndicator, viewPager, 1);
                        id = ViewIds2.layout_qrcode;
                        // From here failures break the outer block, so the message uses the main
                        // view's resources and id.
                        if (((LinearLayout) ViewLookup.findChildViewById(id, view)) == null) break bind;
                        id = ViewIds2.text_leaflet_content_subtitle;
                        if (((TextView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                        id = ViewIds2.text_leaflet_content_title;
                        TextView leafletContentTitle = (TextView) ViewLookup.findChildViewById(id, view);
                        if (leafletContentTitle == null) break bind;
                        id = ViewIds2.text_leaflet_title;
                        if (((TextView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                        id = ViewIds2.text_qrcode_title;
                        if (((TextView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                        id = ViewIds2.text_store_name;
                        TextView storeName = (TextView) ViewLookup.findChildViewById(id, view);
                        if (storeName == null) break bind;
                        id = ViewIds2.text_title;
                        if (((TextView) ViewLookup.findChildViewById(id, view)) == null) break bind;
                        id = ViewIds2.toolbar;
                        if (((Toolbar) ViewLookup.findChildViewById(id, view)) == null) break bind;
                        id = ViewIds2.view_divider1;
                        if (ViewLookup.findChildViewById(id, view) == null) break bind;
                        id = ViewIds2.view_divider2;
                        if (ViewLookup.findChildViewById(id, view) == null) break bind;
                        id = ViewIds2.view_divider3;
                        if (ViewLookup.findChildViewById(id, view) == null) break bind;
                        // Reached only when every required child exists.
                        return new QRCodeBinding((ConstraintLayout) view, imageQrcode, logoPlaceholder, layoutDownload,
                                layoutEmail, layoutForm, tabBinding, leafletContentTitle, storeName);
                    }
                    // An inner failure is reported against switchTab's resources with tabId.
                    BindingErrors.missingView("Missing required view with ID: "
                            .concat(switchTab.getResources().getResourceName(tabId)));
                    return null;
                }
                // Any outer failure lands here; getResourceName turns the numeric id into its
                // resource name for the message.
                BindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
            case 1: {
                int defaultIndex = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                // From API 30 the permission check is skipped. Below it, ensurePermission must
                // return true; it is passed WRITE_EXTERNAL_STORAGE and a string resource for the
                // request.
                if (Build.VERSION.SDK_INT >= 30 || IsoFieldUtil.ensurePermission(activity, null, "android.permission.WRITE_EXTERNAL_STORAGE", StringResources.qrcode_and_leaflet_leaflet_save_image_permission)) {
                    // The save work is posted to the UI thread; when permission is refused nothing
                    // is posted.
                    activity.runOnUiThread(new SaveImageAction(21, activity));
                }
                // Unit is returned whether or not saving was started.
                return UnitValue.INSTANCE;
            }
            case 2: {
                int defaultIndex = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                // Three children are required; the nested checks update id so the message names
                // the first missing one.
                View view = activity.getLayoutInflater().inflate(LayoutIds.layout_send_email_dialog, null, false);
                int id = ViewIds2.edit_text_email;
                AppCompatEditText editTextEmail = (AppCompatEditText) ViewLookup.findChildViewById(id, view);
                if (editTextEmail != null) {
                    id = ViewIds2.input_text_email;
                    TextInputLayout inputTextEmail = (TextInputLayout) ViewLookup.findChildViewById(id, view);
                    if (inputTextEmail != null) {
                        id = ViewIds2.view_divider1;
                        View divider = ViewLookup.findChildViewById(id, view);
                        if (divider != null) {
                            // Root cast to ConstraintLayout; the divider is stored as a plain
                            // View.
                            return new LeafletInfoBinding((ConstraintLayout) view, editTextEmail, inputTextEmail, divider);
                        }
                    }
                }
                // Reached when any lookup in the nested ifs fails, with id holding that view's ID.
                BindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                return null;
            }
            case 3: {
                int defaultIndex = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                // A non-cancelable dialog with only a title set here.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                builder.setTitle(activity.getString(StringResources.message_title));
                builder.setCancelable(false);
                // The dialog is created but not shown.
                return builder.create();
            }
            default: {
                int defaultIndex = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                // Calls activity.getEmailDialogBinding() and uses its root as the dialog's content
                // view.
                builder.setView(activity.getEmailDialogBinding().root);
                builder.setCancelable(false);
                // Both buttons get null listeners. The positive label is resolved through
                // getString, while the negative one passes the resource ID directly.
                builder.setPositiveButton(activity.getString(StringResources.qrcode_and_leaflet_leaflet_dialog_confirm), null);
                builder.setNegativeButton(StringResources.qrcode_and_leaflet_leaflet_dialog_cancel, null);
                return builder.create();
            }
        }
    }
}
