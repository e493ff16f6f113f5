/*
 * Shows one non-cancelable alert whose text is the launching intent's "msg" extra, with a single
 * OK button. It extends plain Activity rather than BaseActivity and requests portrait on every API
 * level except 26.
 */
package com.soltafen.merchant;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.StringResources;
import unnamed.ThemeResources;

/**
 * Description:
 * When you receive new notifications, you want to display the activity screen of the message content
 */


public class NotificationAlertActivity extends Activity {

    public String message;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        int currentApiVersion = Build.VERSION.SDK_INT;

        // Only API 26 is excluded; both older and newer levels request portrait.
        if (currentApiVersion != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (bundle != null) {
            // Without extras, message stays null and the dialog is built with a null message.
            message = bundle.getString("msg");
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(
                new ContextThemeWrapper(this
                        , ThemeResources.NotificationAlertDialogStyle));
        builder.setMessage(message);
        // The builder is marked non-cancelable; the OK button gets a DialogClickListener built
        // with code 3 and this activity.
        builder.setCancelable(false);
        builder.setPositiveButton(StringResources.btn_ok, new DialogClickListener(3, this));
        builder.create();
        builder.show();
    }
}
