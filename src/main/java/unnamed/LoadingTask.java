package unnamed;

import com.soltafen.merchant.mpos.history.PaymentRefundPresenter;

/**
 * Card refund's loading step (mode 0: show the progress). The receipt-notify mode waits with the
 * whole class in unbuilt/src/main/java/unnamed/LoadingTask.java.
 */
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
        }
    }
}
