/*
 * Closes a dialog on a button click and clears the activity's error-dialog field, without calling
 * the stored listener.
 */
package com.soltafen.merchant;

import android.content.DialogInterface;

/**
 * Dialog click event: used to close the dialog.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final BaseActivity.DialogListener listener;

    public DismissDialogClickListener(BaseActivity activity, BaseActivity.DialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is dismissed before the field is cleared, so the field still points at the
        // dialog while it closes.
        dialogInterface.dismiss();
        activity.onlineErrorDialog = null;
    }

}
