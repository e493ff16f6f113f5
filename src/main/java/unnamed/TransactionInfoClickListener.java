/*
 * Handles the detail screen's back button and its refund reprint buttons with one listener class,
 * choosing the action by kind.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.mpos.history.TransactionInfoActivity;

/**
 * Clicks of the transaction detail screen (kind 0: toolbar back; kind 1: reprint the refund
 * receipt whose refund number the button carries as its tag).
 */
public final class TransactionInfoClickListener implements View.OnClickListener {
    public final TransactionInfoActivity activity;
    public final int kind;

    public TransactionInfoClickListener(TransactionInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        for (RefundItem item : activity.transaction.refunds) {
            // The tag must equal a refund number as a String. The first match is printed, and no
            // match does nothing.
            if (item.refundNumber != null && item.refundNumber.equals(view.getTag())) {
                activity.printReceipt(true, item);
                return;
            }
        }
    }
}
