/*
 * Shows dialog button clicks to a listener: the activity's error-dialog field is cleared first,
 * then the supplied listener's confirm action runs.
 */
package com.soltafen.merchant;

import android.content.DialogInterface;

/**
 * Dialog click listener that clears the dialog reference and runs the callback.
 */
public final class DialogCallbackClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final BaseActivity.DialogListener listener;

    public DialogCallbackClickListener(BaseActivity activity, BaseActivity.DialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cleared before onConfirm runs, so any code that runs inside onConfirm finds the field
        // already null.
        activity.onlineErrorDialog = null;
        listener.onConfirm();
    }
}
