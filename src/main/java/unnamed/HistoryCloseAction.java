/*
 * A no-argument Kotlin function that acts on a refund presenter, with the branch chosen by
 * variant. Variant 0 posts a LoadingTask, built with variant 1, onto the refund activity's UI
 * thread, and any other value finishes that activity.
 */
package unnamed;

import com.soltafen.merchant.mpos.history.PaymentRefundPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryCloseAction implements Function0 {
    public final int variant;
    public final PaymentRefundPresenter presenter;

    public HistoryCloseAction(PaymentRefundPresenter paymentRefundPresenter, int i) {
        this.variant = i;
        this.presenter = paymentRefundPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        PaymentRefundPresenter paymentRefundPresenter = this.presenter;
        // Both branches return Unit, so callers get no result back; only 0 is special, so 1 or any
        // other number closes the screen.
        switch (i) {
            case 0:
                paymentRefundPresenter.refundActivity.runOnUiThread(new LoadingTask(paymentRefundPresenter, 1));
                return unit;
            default:
                paymentRefundPresenter.refundActivity.finish();
                return unit;
        }
    }
}
