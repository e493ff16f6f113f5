/*
 * Serves two flows, chosen by the constructor's target. As a Callback, it turns a card payment
 * answer into a receipt or a failure for PaymentProcessingPresenter. As a ResponseListener, it
 * handles the special-day save of StoreSpecialBusinessHourEditActivity. Each method casts target
 * to its own flow's type, so an instance must be used only for that flow.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.mpos.checkout.PaymentProcessingPresenter;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the payment request; kind 9: a card payment (PaymentProcessingPresenter). An approved
 * payment becomes the receipt of the result screen. Kind 21 (ResponseListener, below): the
 * special-day save of StoreSpecialBusinessHourEditActivity, handled as the weekly hours' save
 * (PaymentResultCallback kind 11).
 */
public final class ResponseCallback implements Callback<JSONObject>, ResponseListener {
    public final int kind;
    public final Object target;

    public ResponseCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        PaymentProcessingPresenter presenter = (PaymentProcessingPresenter) this.target;
        ReceiptModel receipt = new ReceiptModel();
        // A missing ResultObject throws and is only logged. The card fields keep their initial
        // values, and the result screen still shows success.
        try {
            JSONObject result = json.getJSONObject("ResultObject");
            // optString gives an empty string for a missing key, which ReceiptFormatter still
            // prints as a title with nothing after it.
            receipt.acquiringBank = result.optString("acquiring_bank");
            receipt.cardType = result.optString("card_type");
            receipt.cardNumber = result.optString("card_no");
            receipt.authCode = result.optString("auth_code");
            receipt.time = result.optString("time");
            receipt.amount = result.optString("amount");
        } catch (Exception e) {
            e.printStackTrace();
        }
        receipt.ticketNo = presenter.ticketNo;
        receipt.serialNo = DeviceUtils.getSystemProperty("ro.serialno");
        // An unsaved store name gives an empty string, which the formatter drops.
        receipt.storeName = AppConfig.getPreferences().getString("StoreName", "");
        presenter.hostActivity.navigateToResult(true, null, receipt);
    }

    @Override
    public final void onError(Throwable th) {
        PaymentProcessingPresenter presenter = (PaymentProcessingPresenter) this.target;
        // No answer: the payment may have been taken, so its ticket is reversed before failing.
        if (th instanceof IOException && presenter.queryCount < 3) {
            // Each reversal is counted, so starting from 0 at most three are sent. The next I/O
            // failure, or any other error, goes to the failure result.
            presenter.queryCount++;
            // The reversal's answer goes to the presenter's resultCallback.
            presenter.service.doReversal(AppConfig.getToken(), presenter.ticketNo).enqueue(presenter.resultCallback);
            return;
        }
        presenter.hostActivity.navigateToResult(false, th, null);
    }

    @Override
    public void onSetup() {
        // Each call starts a new task for the edit screen on the thread pool.
        new ActivityAsyncTask((StoreSpecialBusinessHourEditActivity) this.target).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onTimeout() {
        StoreSpecialBusinessHourEditActivity specialActivity = (StoreSpecialBusinessHourEditActivity) this.target;
        specialActivity.dismissProgress();
        specialActivity.showOnlineErrorIfPending(new ActivityAsyncTask(specialActivity));
    }

    @Override
    public void onResponse(Message message) {
        StoreSpecialBusinessHourEditActivity specialActivity2 = (StoreSpecialBusinessHourEditActivity) this.target;
        specialActivity2.dismissProgress();
        try {
            JSONObject jSONObject = (JSONObject) message.obj;
            // getInt throws for a missing Result. That JSONException is only logged, so the screen
            // stays open with no message.
            if (jSONObject.getInt("Result") == 1) {
                // A Result of 1 leaves the screen through the back action; any other result toasts
                // the server's Message.
                specialActivity2.onBackPressed();
            } else {
                specialActivity2.showToast(jSONObject.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
