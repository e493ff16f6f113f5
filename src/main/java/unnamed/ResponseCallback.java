package unnamed;

import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.mpos.checkout.PaymentProcessingPresenter;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Answer of the payment request; kind 9: a card payment (PaymentProcessingPresenter). An approved
 * payment becomes the receipt of the result screen.
 */
public final class ResponseCallback implements Callback<JSONObject> {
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
        try {
            JSONObject result = json.getJSONObject("ResultObject");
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
        receipt.storeName = AppConfig.getPreferences().getString("StoreName", "");
        presenter.hostActivity.navigateToResult(true, null, receipt);
    }

    @Override
    public final void onError(Throwable th) {
        PaymentProcessingPresenter presenter = (PaymentProcessingPresenter) this.target;
        // No answer: the payment may have been taken, so its ticket is reversed before failing.
        if (th instanceof IOException && presenter.queryCount < 3) {
            presenter.queryCount++;
            presenter.service.doReversal(AppConfig.getToken(), presenter.ticketNo).enqueue(presenter.resultCallback);
            return;
        }
        presenter.hostActivity.navigateToResult(false, th, null);
    }
}
