/*
 * Sends a card payment to MerchantApp/Payment/ under the host. The builder collects host, token,
 * card number, expiry, amount, store id and transaction id, and build copies them into a new call.
 * doServerConnection puts five of them in a JSON body and posts it through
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

public class PaymentCall extends BaseCall {
    private String mToken;
    private String mCardNumber;
    /**
     * Card expiry string as given, sent unchanged as card_expiry; the builder fills it through
     * setExpireDate.
     */
    private String mExprieDate;
    private int mAmount;
    private String mStoreId;
    private String mTransactionId;

    public static class Builder {
        private BaseActivity activity;
        private MyApplication application;
        private HttpUrl targetHost;
        private String token;
        private String cardNumber;
        private String exprieDate;
        private int amount;
        private String storeId;
        private String transactionId;

        /**
         * Each build returns a new call from the builder's current values; an amount never set
         * stays 0 and is sent as 0.
         */
        public PaymentCall build() {
            PaymentCall call = new PaymentCall();
            call.mBaseActivity = activity;
            call.mApplication = application;
            call.mTargetHost = targetHost;
            call.setToken(token);
            call.setCardNumber(cardNumber);
            call.setExprieDate(exprieDate);
            call.setAmount(amount);
            call.setStoreId(storeId);
            call.setTransactionId(transactionId);

            return call;
        }

        public PaymentCall.Builder setActivity(BaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public PaymentCall.Builder setApplication(MyApplication application) {
            this.application = application;
            return this;
        }

        public PaymentCall.Builder setTargetHost(HttpUrl host) {
            this.targetHost = host;
            return this;
        }

        public PaymentCall.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public PaymentCall.Builder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public PaymentCall.Builder setExpireDate(String exprieDate) {
            this.exprieDate = exprieDate;
            return this;
        }

        public PaymentCall.Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public PaymentCall.Builder setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public PaymentCall.Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }
    }

    /**
     * The URL is the host's string form plus the path, so a host with its own path must end in a
     * slash for the segments to join.
     */
    @Override
    public String doServerConnection() throws IOException, JSONException {
        // 1. Combine params
        String url = mTargetHost + "MerchantApp/Payment/";
        // Under org.json a null string field removes its key from the body rather than sending a
        // JSON null.
        JSONObject reqObj = new JSONObject();
        reqObj.put("store_id", mStoreId);
        reqObj.put("card_no", mCardNumber);
        reqObj.put("card_expiry", mExprieDate);
        // Sent as a JSON integer, not a string, so 150 goes out as "payment_amount":150.
        reqObj.put("payment_amount", mAmount);
        reqObj.put("ticket_no", mTransactionId);

        // 2. Send request
        String responseString = JsonHttpClient.postJsonWithHeaders(url, reqObj, null,
                mToken, null, "GetRefundReasonCall");
        return responseString;
    }

    private void setToken(String token) {
        mToken = token;
    }

    private void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    private void setExprieDate(String exprieDate) {
        mExprieDate = exprieDate;
    }

    private void setAmount(int amount) {
        mAmount = amount;
    }

    private void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    private void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }
}
