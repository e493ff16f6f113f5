/*
 * Runnable that updates the refund screen held by a PaymentRefundPresenter: mode 0 shows a
 * "Loading..." progress indicator, while any other mode shows a dialog with the
 * string_checkout_receipt_notify text whose clicks go to DialogClickListener2(4, presenter).
 */
package unnamed;

import com.soltafen.merchant.mpos.history.PaymentRefundActivity;
import com.soltafen.merchant.mpos.history.PaymentRefundPresenter;

public final class LoadingTask implements Runnable {
    public final int mode;
    public final PaymentRefundPresenter owner;

    public LoadingTask(PaymentRefundPresenter presenter, int mode) {
        this.mode = mode;
        this.owner = presenter;
    }

    @Override
    public final void run() {
        PaymentRefundPresenter presenter;
        switch (this.mode) {
            case 0: {
                presenter = this.owner;
                presenter.refundActivity.showProgress("Loading...");
                break;
            }
            // Every non-zero mode takes this branch.
            default: {
                presenter = this.owner;
                PaymentRefundActivity activity = presenter.refundActivity;
                activity.showDialog(activity.getString(StringResources.string_checkout_receipt_notify), new DialogClickListener2(4, presenter));
                break;
            }
        }

    }
}
