package unnamed;

import android.os.Message;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.JKOPayWebViewActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.history.DailyAccountingCallback;
import com.soltafen.merchant.mpos.history.PaymentRefundActivity;

import java.io.InterruptedIOException;

import org.json.JSONObject;

/**
 * One Runnable shared by many posted tasks. taskId selects the work and the type target is cast
 * to. The tasks the built screens post: 4 (scroll the calculator display to its end), 16 (ask for
 * the daily accounting again), 17 (the home function-info poll), 18 and 28 (destroy a closed web
 * page's view), 22 (the day's total again) and 23 (the refund card animation). The other tasks R8
 * merged into this class wait in unbuilt/src/main/java/unnamed/BackPressHandler.java.
 */
public final class BackPressHandler implements Runnable {
    public final int taskId;
    public final Object target;

    public BackPressHandler(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 4:
                ((CheckoutFragment) this.target).calcScrollView.fullScroll(66);
                return;
            case 16:
                ((DailyAccountingCallback) this.target).presenter.loadTransactions();
                return;
            case 17: {
                HomeActivity activity = (HomeActivity) this.target;
                Message message = new Message();

                try {
                    // Blocking network call on this thread; the result reaches storeSelectLauncher
                    // as a Message.
                    message = ResponseMessages.toMessage(activity,
                            JsonHttpClient.parseJsonObject(JsonHttpClient.postJsonWithHeaders(
                                    AppConfig.getBaseUrl() + activity.getString(StringResources.merchant_getFuncInfo) + AppConfig.getStoreId(),
                                    null,
                                    null,
                                    AppConfig.getToken(),
                                    "GetFuncInfo",
                                    null)));
                } catch (Exception ex) {
                    // 9598 marks any failure.
                    message.what = 9598;
                }

                // A poll whose thread the store switch interrupted hands in no stale answer.
                if (!Thread.currentThread().isInterrupted()) {
                    activity.storeSelectLauncher.sendMessage(message);
                }
                return;
            }
            case 18:
                ((JKOPayWebViewActivity) ((AccountStateTask) this.target).target).binding.webView.destroy();
                return;
            // reflist part: the refresh timer asks for the day's total again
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
            case 23:
                PaymentRefundActivity.startCardAnimation((PaymentRefundActivity) ((AnimationEndListener) this.target).activity);
                return;
            case 28:
                ((com.soltafen.merchant.UserShareWebViewActivity) ((AccountStateTask) this.target).target).binding.webView.destroy();
                return;
        }
    }
}
