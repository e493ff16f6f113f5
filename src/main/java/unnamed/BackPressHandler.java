package unnamed;

import android.os.Message;

import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.history.DailyAccountingCallback;
import com.soltafen.merchant.mpos.history.PaymentRefundActivity;

import java.io.InterruptedIOException;

import org.json.JSONObject;

/**
 * Deferred steps of the mPOS screens (kind 4: scroll the calculator display to its end; kind 16:
 * ask for the daily accounting again). The other kinds R8 merged into this class wait in
 * unbuilt/src/main/java/unnamed/BackPressHandler.java.
 */
public final class BackPressHandler implements Runnable {
    public final int kind;
    public final Object target;

    public BackPressHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((CheckoutFragment) this.target).calcScrollView.fullScroll(66);
                return;
            case 16:
                ((DailyAccountingCallback) this.target).presenter.loadTransactions();
                return;
            // reflist part (J18): the refresh timer asks for the day's total again
            case 22: {
                NewRefundListActivity activity = (NewRefundListActivity) this.target;
                Message message = new Message();

                try {
                    JSONObject body = new JSONObject();
                    body.put("StoreID", AppConfig.getStoreId());
                    body.put("BeginDate", activity.queryDate);
                    message = ResponseMessages.toMessage(activity,
                            JsonHttpClient.parseJsonObject(JsonHttpClient.postJsonWithHeaders(
                                    AppConfig.getBaseUrl() + activity.getString(StringResources.pay_transactions_amount),
                                    body,
                                    null,
                                    AppConfig.getToken(),
                                    null,
                                    "NewRefundListActivity")));
                } catch (InterruptedIOException ex) {
                    // SocketTimeoutException is an InterruptedIOException, so timeouts also send
                    // what = 0 rather than 9598.
                    message.what = 0;
                } catch (Exception ex) {
                    message.what = 9598;
                }

                activity.requestHandler.sendMessage(message);
                return;
            }
            // news part: 28 = the closed shared web page's view is destroyed
            case 28:
                ((com.soltafen.merchant.UserShareWebViewActivity) ((AccountStateTask) this.target).target).binding.webView.destroy();
                return;
            // txinfo part (J31)
            case 23:
                PaymentRefundActivity.startCardAnimation((PaymentRefundActivity) ((AnimationEndListener) this.target).activity);
                return;
        }
    }
}
