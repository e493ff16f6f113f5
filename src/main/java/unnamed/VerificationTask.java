/*
 * Posts a coupon request to the payment server off the main thread and hands the reply to the
 * calling screen's eventHandler. The constructor fixes mode and the kind of activity in
 * activityRef. doInBackground builds a JSON body from AppConfig's store id and a field of the
 * activity, then posts it to the base URL plus a path from string resources. ResponseMessages
 * turns the parsed reply into a Message. Mode 0 sends a signed request keyed by coupon id, and any
 * other mode sends the coupon code. The task always returns null, so results travel only as
 * messages.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.TicketVerificationActivity;
import com.soltafen.merchant.TicketVerificationResultActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Background call for coupon checks; mode 0 serves the result screen and mode 1 the verification
 * screen.
 */
public final class VerificationTask extends AsyncTask {
    public final int mode;
    /**
     * A raw reference. Each branch casts the referent back to the activity class its mode implies,
     * so mode and referent must come from the same constructor.
     */
    public final WeakReference activityRef;

    /**
     * The activity is held weakly so a pending request does not keep a closed screen alive.
     */
    public VerificationTask(TicketVerificationResultActivity ticketVerificationResultActivity) {
        super();
        mode = 0;
        this.activityRef = new WeakReference<>(ticketVerificationResultActivity);
    }

    public VerificationTask(TicketVerificationActivity ticketVerificationActivity) {
        super();
        mode = 1;
        this.activityRef = new WeakReference<>(ticketVerificationActivity);
    }

    private final void onSetup() {
    }

    private final void onTeardown() {
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        // Only mode 0 has its own case, so every other value takes the default branch.
        switch (mode) {
            case 0: {
                TicketVerificationResultActivity ticketVerificationResultActivity2 = (TicketVerificationResultActivity) this.activityRef.get();
                // If the activity has gone, no request is made and no message is sent.
                if (ticketVerificationResultActivity2 != null) {
                    // Created before the request, so the catch blocks have a Message to mark when
                    // the call fails.
                    Message message = new Message();
                    try {
                        JSONObject put = new JSONObject().put("StoreID", AppConfig.getStoreId()).put("CouponID", ticketVerificationResultActivity2.couponId);
                        // The signature is computed over the JSON text of the request body, with
                        // the merchant key.
                        String sign = AmountFormatter.sign(AppConfig.getMerchantKey(), put.toString());
                        String sb = AppConfig.getBaseUrl() + ticketVerificationResultActivity2.getString(StringResources.pay_coupon_audit_coupon);
                        // On success, the Message built from the reply replaces the empty one. An
                        // exception before this assignment leaves the empty one for the catch to
                        // tag.
                        message = ResponseMessages.toMessage(ticketVerificationResultActivity2, JsonHttpClient.parseJsonObject(JsonHttpClient.postJsonWithHeaders(sb, put, null, AppConfig.getMerchantKey(), sign, null)));
                    } catch (InterruptedIOException e) {
                        // InterruptedIOException also covers socket timeouts, so a timed-out
                        // request is marked with what set to 0.
                        message.what = 0;
                    } catch (Exception e2) {
                        // Any other failure is reported with a code distinct from the interrupted
                        // case.
                        message.what = 9598;
                    }
                    // A message is sent on every path, so the screen always gets a reply.
                    ticketVerificationResultActivity2.eventHandler.sendMessage(message);
                }
                return null;
            }
            default: {
                TicketVerificationActivity ticketVerificationActivity2 = (TicketVerificationActivity) this.activityRef.get();
                if (ticketVerificationActivity2 != null) {
                    Message message = new Message();
                    try {
                        // The body carries payCode under CouponCode instead of a coupon id.
                        JSONObject put = new JSONObject().put("StoreID", AppConfig.getStoreId()).put("CouponCode", ticketVerificationActivity2.payCode);
                        // Verification sends the coupon code unsigned and passes the screen name
                        // to the HTTP client.
                        message = ResponseMessages.toMessage(ticketVerificationActivity2, JsonHttpClient.parseJsonObject(JsonHttpClient.postJsonWithHeaders(AppConfig.getBaseUrl() + ticketVerificationActivity2.getString(StringResources.pay_coupon_verify_coupon), put, null, AppConfig.getMerchantKey(), null, "TicketVerificationActivity")));
                    } catch (InterruptedIOException e) {
                        // These are the same two failure values as in mode 0.
                        message.what = 0;
                    } catch (Exception e2) {
                        message.what = 9598;
                    }
                    // This is reached only when the weak reference still held the activity.
                    ticketVerificationActivity2.eventHandler.sendMessage(message);
                }
                return null;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (mode) {
        }
    }
}
