/*
 * Handles the reply to a reversal request for a card payment. Any answer sends the host activity
 * to the failed result screen, but network failures are retried first.
 */
package unnamed;

import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.mpos.checkout.PaymentProcessingPresenter;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Answer of the reversal of a payment whose answer was lost; kind 11: a card payment
 * (PaymentProcessingPresenter). The payment ends as failed either way.
 */
public final class ResultCallback implements Callback<JSONObject> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        ((PaymentProcessingPresenter) this.target).hostActivity.navigateToResult(false, null, null);
    }

    @Override
    public final void onError(Throwable th) {
        PaymentProcessingPresenter presenter = (PaymentProcessingPresenter) this.target;
        // An IOException while queryCount is below 3 resends the reversal with this same callback;
        // from 0 that allows three resends before the error is passed on.
        if (th instanceof IOException && presenter.queryCount < 3) {
            presenter.queryCount++;
            presenter.service.doReversal(AppConfig.getToken(), presenter.ticketNo).enqueue(this);
            return;
        }
        presenter.hostActivity.navigateToResult(false, th, null);
    }
}
