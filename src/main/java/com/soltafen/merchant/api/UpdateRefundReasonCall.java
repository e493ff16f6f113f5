/*
 * Sends a store's refund reason text to MerchantApp/RefundReasonUpdate/ under the host. The
 * builder collects host, token, store id and the reason data, and build copies them into a new
 * call. doServerConnection posts store_id and reason as a JSON body through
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

public class UpdateRefundReasonCall extends BaseCall {
    private String mToken;
    private String mStoreId;
    /**
     * Reason text sent exactly as given under the reason key; nothing here encodes or checks it.
     */
    private String mData;

    public static class Builder {
        private BaseActivity activity;
        private MyApplication application;
        private HttpUrl targetHost;
        private String token;
        private String storeId;
        private String data;

        /**
         * Each build yields a new call from the builder's current values, so reusing the builder
         * repeats the same update.
         */
        public UpdateRefundReasonCall build() {
            UpdateRefundReasonCall call = new UpdateRefundReasonCall();
            call.mBaseActivity = activity;
            call.mApplication = application;
            call.mTargetHost = targetHost;
            call.setToken(token);
            call.setStoreId(storeId);
            call.setData(data);

            return call;
        }

        public Builder setActivity(BaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setApplication(MyApplication application) {
            this.application = application;
            return this;
        }

        public Builder setTargetHost(HttpUrl host) {
            this.targetHost = host;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setStoreId(String storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

    }

    /**
     * Host and path are joined as strings, so a host with its own path must end in a slash.
     */
    @Override
    public String doServerConnection() throws IOException, JSONException {
        // 1. Combine params
        String url = mTargetHost + "MerchantApp/RefundReasonUpdate/";
        JSONObject reqObj = new JSONObject();
        reqObj.put("store_id", mStoreId);
        // Under org.json a null value for either field drops that key from the body.
        reqObj.put("reason", mData);

        // 2. Send request
        String responseString =
                JsonHttpClient.postJsonWithHeaders(url, reqObj, null,
                        mToken, null, "UpdateRefundReasonCall");

        return responseString;
    }


    private void setToken(String token) {
        mToken = token;
    }

    private void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    private void setData(String data) {
        mData = data;
    }

}
