/*
 * Ends the refund flow after its receipt prints: both outcomes close the refund activity held by
 * the presenter, on the UI thread. The presenter is also passed up as the base class's target.
 */
package unnamed;

import com.soltafen.merchant.mpos.history.PaymentRefundPresenter;

/**
 * Outcome of the refund receipt print (kind 0): the refund is done either way and the card refund
 * screen closes; a failed print is told first.
 */
public final class PrintResultCallback extends PrintCallback {
    public final PaymentRefundPresenter presenter;

    public PrintResultCallback(PaymentRefundPresenter presenter, int kind) {
        super(kind, presenter, null);
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        presenter.refundActivity.runOnUiThread(presenter.refundActivity::finish);
    }

    @Override
    public final void onError(int retcode) {
        // Toast and finish run in one runnable, so the failure message is queued before the screen
        // closes.
        presenter.refundActivity.runOnUiThread(() -> {
            presenter.refundActivity.showToast(presenter.refundActivity.getString(StringResources.string_printer_print_fail));
            presenter.refundActivity.finish();
        });
    }
}
