/*
 * Sends a refund request to MerchantApp/Refund/ under the host. The builder collects host, token,
 * refund ticket number, amount, payment ticket number and reason, and build copies them into a new
 * call. doServerConnection posts all four values as a JSON body through
 * JsonHttpClient.postJsonWithHeaders with the token. It returns the raw response text.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonHttpClient;

public class RefundCall extends BaseCall {
    private String mToken;
    private String mTicketNumber;
    private int mAmount;
    private String mPaymentNumber;
    private String mRefundReason;

    public static class Builder {
        private BaseActivity activity;
        private MyApplication application;
        private HttpUrl targetHost;
        private String token;
        private String ticketNumber;
        private int amount;
        private String paymentNumber;
        private String refundReason;

        /**
         * Builds a new call each time from the builder's current values; an amount never set stays
         * 0 and is sent as refund_amount 0.
         */
        public RefundCall build() {
            RefundCall call = new RefundCall();
            call.mBaseActivity = activity;
            call.mApplication = application;
            call.mTargetHost = targetHost;
            call.setToken(token);
            call.setTicketNumber(ticketNumber);
            call.setAmount(amount);
            call.setPaymentNumber(paymentNumber);
            call.setRefundReason(refundReason);

            return call;
        }

        public RefundCall.Builder setActivity(BaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public RefundCall.Builder setApplication(MyApplication application) {
            this.application = application;
            return this;
        }

        public RefundCall.Builder setTargetHost(HttpUrl host) {
            this.targetHost = host;
            return this;
        }

        public RefundCall.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public RefundCall.Builder setTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
            return this;
        }

        public RefundCall.Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public RefundCall.Builder setPaymentNumber(String paymentNumber) {
            this.paymentNumber = paymentNumber;
            return this;
        }

        public RefundCall.Builder setRefundReason(String refundReason) {
            this.refundReason = refundReason;
            return this;
        }

    }

    /**
     * The host's string form is joined directly to the relative path, so a host with its own path
     * needs a trailing slash.
     */
    @Override
    public String doServerConnection() throws IOException, JSONException {
        // 1. Combine params
        String url = mTargetHost + "MerchantApp/Refund/";
        JSONObject reqObj = new JSONObject();
        // The amount goes out as a JSON number and the rest as strings; under org.json any null
        // string drops its key from the body.
        reqObj.put("refund_amount", mAmount);
        reqObj.put("payment_ticket_no", mPaymentNumber);
        reqObj.put("refund_reason", mRefundReason);
        reqObj.put("refund_ticket_no", mTicketNumber);

        String responseString = JsonHttpClient.postJsonWithHeaders(url, reqObj, null,
                mToken, null, "RefundCall");

        return responseString;
    }

    private void setTicketNumber(String ticketNumber) {
        mTicketNumber = ticketNumber;
    }

    private void setAmount(int amount) {
        mAmount = amount;
    }

    private void setToken(String token) {
        mToken = token;
    }

    private void setPaymentNumber(String paymentNumber) {
        mPaymentNumber = paymentNumber;
    }

    private void setRefundReason(String refundReason) {
        mRefundReason = refundReason;
    }
}
