/*
 * Posts a refund confirmation to Pay/RefundConfirm under the host. The builder holds host, token
 * and a JkoRefundModel, and build copies them into a new call. doServerConnection copies eight of
 * the model's public fields into a JSON body and sends it through SecureHttpClients.postSignedJson
 * with the token. It returns the raw response text.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.mpos.model.JkoRefundModel;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SecureHttpClients;

public class RefundJkoCall extends BaseCall {
    private String mToken;
    /**
     * Kept by reference, so the body reflects the model's values when doServerConnection runs, not
     * when the call was built.
     */
    private JkoRefundModel mJkoRefundModel;

    public static class Builder {
        private BaseActivity activity;
        private MyApplication application;
        private HttpUrl targetHost;
        private String token;
        private JkoRefundModel model;

        public RefundJkoCall build() {
            RefundJkoCall call = new RefundJkoCall();
            call.mBaseActivity = activity;
            call.mApplication = application;
            call.mTargetHost = targetHost;
            call.setToken(token);
            call.setJkoRefundModel(model);

            return call;
        }

        public RefundJkoCall.Builder setActivity(BaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public RefundJkoCall.Builder setApplication(MyApplication application) {
            this.application = application;
            return this;
        }

        public RefundJkoCall.Builder setTargetHost(HttpUrl host) {
            this.targetHost = host;
            return this;
        }

        public RefundJkoCall.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public RefundJkoCall.Builder setJkoRefundModel(JkoRefundModel model) {
            this.model = model;
            return this;
        }
    }

    /**
     * A model must be set before this runs: its fields are read directly, so a null model throws
     * NullPointerException at the first read.
     */
    @Override
    public String doServerConnection() throws IOException, JSONException {
        // 1. Combine params
        String url = mTargetHost + "Pay/RefundConfirm";
        JSONObject reqObj = new JSONObject();
        reqObj.put("OrderID", mJkoRefundModel.orderId);
        reqObj.put("OrderNo", mJkoRefundModel.transactionId);
        reqObj.put("StoreID", mJkoRefundModel.refundId);
        reqObj.put("MemberID", mJkoRefundModel.amount);
        reqObj.put("Amount", mJkoRefundModel.currency);
        reqObj.put("PayAmount", mJkoRefundModel.status);
        reqObj.put("JKOSCoin", mJkoRefundModel.createTime);
        reqObj.put("Reason", mJkoRefundModel.reason);

        String responseString = SecureHttpClients.postSignedJson(url, reqObj, mToken, null,
                "RefundCall");

        return responseString;
    }

    private void setToken(String token) {
        mToken = token;
    }

    private void setJkoRefundModel(JkoRefundModel model) { mJkoRefundModel = model; }

}
