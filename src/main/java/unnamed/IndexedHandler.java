/*
 * A Runnable that asks the activity's presenter to load the reasons again. kind is only stored, so
 * every instance does the same work.
 */
package unnamed;

import com.soltafen.merchant.mpos.mine.SetRefundReasonActivity;

/** Refund reason list refresh (kind 9): loads the list from the server again. */
public final class IndexedHandler implements Runnable {
    public final int kind;
    public final SetRefundReasonActivity activity;

    public IndexedHandler(int kind, SetRefundReasonActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.presenter.loadReasons();
    }
}
