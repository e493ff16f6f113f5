/*
 * Settings screen. onCreate binds the views by hand, restores the TTS switch from shared
 * preferences, wires the logout, update and account-setting clicks, and shows or hides the account
 * rows according to DeviceUtils checks. sendEmail composes a mail through the system SENDTO
 * action, and showDialog builds alert dialogs with an optional cancel button. Activity results and
 * permission results are both forwarded to permissionHelper, which must be assigned before either
 * callback arrives.
 */
package com.soltafen.merchant;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import unnamed.AlertDialogBuilder;
import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.CancelClickListener;
import unnamed.DeviceUtils;
import unnamed.DownloadCallback;
import unnamed.ErrorHandler;
import unnamed.GcmSettingBinding;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.TtsSwitchListener;
import unnamed.ViewClickHandler;
import unnamed.SettingClickListener;
import unnamed.ViewIds2;

public class GcmSettingActivity extends BaseActivity {
    public GcmSettingBinding binding;
    /**
     * Scheme-only mailto URI; used with SENDTO, it limits the handlers to apps that take mailto,
     * and the recipient travels in EXTRA_EMAIL instead.
     */
    public static final Uri MAILTO_URI = Uri.parse("mailto:");
    /**
     * Attached to the logout text in onCreate.
     */
    public final ViewClickHandler logoutClickHandler = new ViewClickHandler(10, this);
    /**
     * Both result callbacks call into it directly, so it must be set before any activity or
     * permission result can arrive.
     */
    public DownloadCallback permissionHelper;

    /**
     * Opens a mail composer with the service address as the only recipient, and the
     * account-deletion subject and body taken from string resources.
     */
    public final void sendEmail() {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(MAILTO_URI);
        // EXTRA_EMAIL takes a String array, even for a single address.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(StringResources.service_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.delete_jkos_merchant_account_apply_for));
        intent.putExtra(Intent.EXTRA_TEXT, getString(StringResources.delete_merchant_account_mail_content));
        startActivity(intent);
    }

    /**
     * Shows an alert unless the activity is finishing. A null positiveText falls back to btn_ok,
     * and a null cancelClickListener means there is no negative button at all.
     */
    public final void showDialog(String title, String message, String positiveText, DialogInterface.OnClickListener onClickListener, CancelClickListener cancelClickListener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText == null ? getString(StringResources.btn_ok) : positiveText, onClickListener);
        if (cancelClickListener != null) {
            // The negative button gets the btn_cancel resource ID directly, whereas the positive
            // label is resolved to a string first.
            builder.setNegativeButton(StringResources.btn_cancel, cancelClickListener);
        }
        // Skips showing while the activity is finishing, since the dialog would attach to a window
        // that is being torn down.
        if (!isFinishing()) {
            builder.show();
        }
    }

    /**
     * Forwards every result to permissionHelper after the base class, whatever the requestCode or
     * resultCode.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.permissionHelper.handleActivityResult();
    }

    /**
     * Checks each required view ID in nesting order and keeps the current ID in viewId so a miss
     * is reported by name; only then does it build the binding and configure the screen.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = getLayoutInflater().inflate(LayoutIds.activity_gcm_setting, null, false);
        int viewId = ViewIds2.account_setting_layout;
        // account_setting_layout is checked here but not kept in the binding; later code reaches
        // it through findViewById.
        if (((LinearLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
            viewId = ViewIds2.account_update_layout;
            LinearLayout accountUpdateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (accountUpdateLayout != null) {
                viewId = ViewIds2.data_layout;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                    viewId = ViewIds2.delete_merchant_account_apply_for_layout;
                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                        viewId = ViewIds2.load_progress;
                        if (((ProgressBar) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                            viewId = ViewIds2.log_out;
                            TextView logOut = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (logOut != null) {
                                viewId = ViewIds2.toolbar;
                                if (((Toolbar) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                    viewId = ViewIds2.toolbar_title;
                                    if (((TextView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                        viewId = ViewIds2.tts_positive_pay_layout;
                                        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                                            viewId = ViewIds2.tts_positive_pay_switch;
                                            SwitchCompat ttsPositivePaySwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, viewId);
                                            if (ttsPositivePaySwitch != null) {
                                                viewId = ViewIds2.update_relative;
                                                RelativeLayout updateRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
                                                if (updateRelative != null) {
                                                    viewId = ViewIds2.version_info;
                                                    TextView versionInfo = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (versionInfo != null) {
                                                        // The root must be a RelativeLayout.
                                                        RelativeLayout root = (RelativeLayout) rootView;
                                                        // The binding holds only the views that the code
                                                        // later touches.
                                                        this.binding = new GcmSettingBinding(root, accountUpdateLayout, logOut, ttsPositivePaySwitch, updateRelative, versionInfo);
                                                        setContentView(root);
                                                        // After the toolbar, the TTS switch is restored from
                                                        // preference IsUseTTSPositivePay (true when unset)
                                                        // before its listener is attached, so restoring the
                                                        // saved state does not fire the listener.
                                                        setupBackToolbar();
                                                        ((SwitchCompat) this.binding.ttsPositivePaySwitch).setChecked(AppConfig.getPreferences().getBoolean("IsUseTTSPositivePay", true));
                                                        ((SwitchCompat) this.binding.ttsPositivePaySwitch).setOnCheckedChangeListener(new TtsSwitchListener());
                                                        // Logout listener; the version text that follows
                                                        // fills version_info with a fixed version string.
                                                        this.binding.logOut.setOnClickListener(this.logoutClickHandler);
                                                        ((TextView) this.binding.versionInfo).setText(getString(StringResources.version_info, "6.21.0"));
                                                        // When isAccountSettingHidden is true, both logout
                                                        // and the account setting row are hidden; the row
                                                        // still gets a click listener below but cannot be
                                                        // seen.
                                                        if (DeviceUtils.isAccountSettingHidden()) {
                                                            this.binding.logOut.setVisibility(View.GONE);
                                                            findViewById(ViewIds2.account_setting_layout).setVisibility(View.GONE);
                                                        }
                                                        // accountUpdateLayout's visibility is set in both
                                                        // branches, so it never depends on the layout's
                                                        // default.
                                                        if (DeviceUtils.isAccountUpdateShown()) {
                                                            ((LinearLayout) this.binding.accountUpdateLayout).setVisibility(View.VISIBLE);
                                                        } else {
                                                            ((LinearLayout) this.binding.accountUpdateLayout).setVisibility(View.GONE);
                                                        }
                                                        ((RelativeLayout) this.binding.updateRelative).setOnClickListener(new SettingClickListener(this, 0));
                                                        // The update and account-setting rows share
                                                        // SettingClickListener and are told apart by the
                                                        // second argument, 0 or 1.
                                                        findViewById(ViewIds2.account_setting_layout).setOnClickListener(new SettingClickListener(this, 1));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that ID's resource.
        ErrorHandler.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    /**
     * Only when the screen is closing and account settings are hidden does it swap the exit
     * animation to the left-to-right pair; other pauses keep the default transition.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (isFinishing() && DeviceUtils.isAccountSettingHidden()) {
            overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
        }
    }

    /**
     * Forwards to permissionHelper after the base class for every request code.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.permissionHelper.handlePermissionsResult();
    }
}
