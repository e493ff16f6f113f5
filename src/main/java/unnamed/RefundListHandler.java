/*
 * Handles responses for the refund list screen. Before the message goes on to ResponseHandler, it
 * hides the activity's loading view, and in mode 0 it also stops swipeRefresh.
 */
package unnamed;

import android.os.Message;

import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.listener.ResponseListener;

public final class RefundListHandler extends ResponseHandler {
    public final NewRefundListActivity activity;
    public final int mode;

    public RefundListHandler(NewRefundListActivity newRefundListActivity, NewRefundListActivity context, ResponseListener mThis, int i) {
        super(context, mThis);
        this.mode = i;
        this.activity = newRefundListActivity;
    }

    @Override
    // ResponseHandler, android.os.Handler
    public final void handleMessage(Message msg) {
        switch (this.mode) {
            case 0:
                this.activity.setLoadingVisible(false);
                this.activity.swipeRefresh.setRefreshing(false);

                // The UI is reset before super.handleMessage, so the reset still happens if that
                // call throws.
                super.handleMessage(msg);
                return;
            default:
                this.activity.setLoadingVisible(false);
                super.handleMessage(msg);
                return;
        }
    }
}
