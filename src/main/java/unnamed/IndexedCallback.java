/*
 * Applies the dialog's reason to the activity's reasons list and calls saveReasons after every
 * close, whether the close added a reason or replaced one.
 */
package unnamed;

import com.soltafen.merchant.mpos.mine.RefundReasonDialog$OnDialogCloseListener;
import com.soltafen.merchant.mpos.mine.SetRefundReasonActivity;

/** Refund reason dialog result (kind 17): no position adds the reason, a position replaces it; then the list is saved. */
public final class IndexedCallback implements RefundReasonDialog$OnDialogCloseListener {
    public final int kind;
    public final SetRefundReasonActivity activity;

    public IndexedCallback(int kind, SetRefundReasonActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDialogClose(String reason, Integer pos) {
        if (pos == null) {
            activity.reasons.add(reason);
        } else {
            // set replaces the entry in place, so the list length stays the same. pos is unboxed
            // here, and a position outside the list throws IndexOutOfBoundsException.
            activity.reasons.set(pos, reason);
        }
        activity.saveReasons();
    }
}
