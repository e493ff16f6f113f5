/*
 * Serves as both a dialog button listener and a view click listener for a screen, with kind
 * choosing the action. Dialog clicks always dismiss first, while view clicks either close the
 * screen or open the refund-reason dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.soltafen.merchant.BaseActivity;

/**
 * OK/Cancel of BaseActivity's message dialogs: kinds 1 and 4 close the dialog, 2 (error) and
 * 3 (confirm) also close the screen.
 */
public final class ActivityClickListener implements DialogInterface.OnClickListener, android.view.View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ActivityClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 4) {
            // Clears the screen's reference to the error dialog that was just dismissed.
            activity.onlineErrorDialog = null;
        } else if (kind == 2 || kind == 3) {
            activity.finish();
        }
    }

    // mPOS part 2: view clicks of the refund reason screen (kind 0: back, 1: the add dialog)
    @Override
    public final void onClick(android.view.View view) {
        if (kind == 0) {
            activity.finish();
        } else if (kind == 1) {
            // Kind 1 must be built with a SetRefundReasonActivity, or this cast throws
            // ClassCastException.
            com.soltafen.merchant.mpos.mine.SetRefundReasonActivity screen = (com.soltafen.merchant.mpos.mine.SetRefundReasonActivity) activity;
            RefundReasonDialogController dialog = new RefundReasonDialogController(screen);
            // The close listener is set before show, so it is in place before the dialog can
            // close.
            dialog.closeListener = screen.dialogCloseListener;
            dialog.show();
        }
    }
}
