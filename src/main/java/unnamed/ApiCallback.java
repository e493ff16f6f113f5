/*
 * Callback of the ticket request in the card payment flow. On success it stores the ticket and
 * sends the payment with the presenter's card data; on a rejected token it asks for a new ticket
 * with itself as the callback again; on any other failure the host screen shows a failed result.
 * All state it reads and changes lives on the presenter passed as target.
 */
package unnamed;

import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.api.IllegalTokenException;
import com.soltafen.merchant.mpos.checkout.PaymentProcessingPresenter;

import org.json.JSONObject;

/**
 * Answer of the ticket request; kind 1: a card payment (PaymentProcessingPresenter), which then
 * sends the payment under that ticket.
 */
public final class ApiCallback implements Callback<JSONObject> {
    public final int kind;
    public final Object target;

    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        PaymentProcessingPresenter presenter = (PaymentProcessingPresenter) this.target;
        try {
            // Every ticket fetched counts, so the retry limit in onError covers the whole sequence.
            presenter.retryCount++;
            // getString throws when ResultObject is missing, which lands in the catch and ends the
            // payment as failed.
            presenter.ticketNo = json.getString("ResultObject");
            // The token is read at call time, so a token saved during a retry is the one sent.
            presenter.service.doPayment(AppConfig.getToken(), AppConfig.getStoreId(), presenter.encodedCard,
                    presenter.encodedExpire, presenter.ticketNo, presenter.amount).enqueue(presenter.responseCallback);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.hostActivity.navigateToResult(false, e, null);
        }
    }

    @Override
    public final void onError(Throwable th) {
        PaymentProcessingPresenter presenter = (PaymentProcessingPresenter) this.target;
        // A rejected token is retried (the call has logged in again) up to three tickets in all.
        if (th instanceof IllegalTokenException && presenter.retryCount < 3) {
            presenter.retryCount++;
            // Passing this keeps the same callback, so the new ticket ends in this onSuccess or
            // onError again.
            presenter.service.doGetTransactionId(AppConfig.getToken(), null).enqueue(this);
            return;
        }
        presenter.hostActivity.navigateToResult(false, th, null);
    }
}
