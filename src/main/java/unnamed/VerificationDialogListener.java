/*
 * Dialog click handler that passes every press to the activity's shared clickListener with
 * cancelButton as the view. The alert's OK therefore follows whatever the cancel button does, and
 * which dialog button was pressed is never looked at.
 */
package unnamed;

import android.content.DialogInterface;

import com.soltafen.merchant.TicketVerificationActivity;

/**
 * OK of the "amount below the coupon's minimum spend" alert: leaves as the cancel button does,
 * back to checkout with the amount.
 */
public final class VerificationDialogListener implements DialogInterface.OnClickListener {
    public final TicketVerificationActivity activity;
    public final int kind;

    public VerificationDialogListener(TicketVerificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.clickListener.onClick(activity.cancelButton);
    }
}
