/*
 * Sends one day's store inquiry to the query host. The nested builder collects the activity,
 * application, host, token, store id and a date in epoch milliseconds. build copies them into a
 * new call, putting three into fields inherited from BaseCall and the rest through private
 * setters. doServerConnection turns the millis into a yyyy-MM-dd day and puts it with the store id
 * in a JSON body. It posts that body through SecureHttpClients.postSignedJson with the token and
 * returns the response text unparsed.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SecureHttpClients;

public class GetTransactionListCall extends BaseCall {
    private long mDateInMillis;
    private String mStoreId;
    private String mToken;

    public static class Builder {
        private BaseActivity activity;
        private MyApplication application;
        private HttpUrl targetHost;
        private String token;
        private String storeId;
        private long dateInMillis;

        /**
         * Each build creates a fresh call from the builder's current values, so one builder can
         * yield several identical calls; a date never set stays 0.
         */
        public GetTransactionListCall build() {
            GetTransactionListCall call = new GetTransactionListCall();
            call.mBaseActivity = activity;
            call.mApplication = application;
            call.mTargetHost = targetHost;
            call.setToken(token);
            call.setStoreId(storeId);
            call.setDateInMillis(dateInMillis);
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

        public Builder setTargetHost(HttpUrl targetHost) {
            this.targetHost = targetHost;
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

        public Builder setDateInMillis(long dateInMillis) {
            this.dateInMillis = dateInMillis;
            return this;
        }
    }

    @Override
    public String doServerConnection() throws IOException, JSONException {

        // 1. Combine params
        String url = mTargetHost + "Store/Daily/Inquiry/";
        // Locale.ROOT keeps ASCII digits whatever the device locale, while the default time zone
        // decides the day: 0 millis becomes 1970-01-01 in UTC but 1969-12-31 in UTC-5.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);

        String date = sdf.format(new Date(mDateInMillis));

        JSONObject requestObject = new JSONObject();
        requestObject.put("Date", date);
        // Under org.json a null store id drops the StoreID key rather than sending a JSON null.
        requestObject.put("StoreID", mStoreId);

        // 2. Send request
        String response = SecureHttpClients.postSignedJson(url, requestObject, mToken, null, "GetTransactionListCall");

        // 3. Return response
        return response;
    }

    private void setDateInMillis(long dateInMillis) {
        mDateInMillis = dateInMillis;
    }

    private void setStoreId(String storeId) {
        mStoreId = storeId;
    }

    private void setToken(String token) {
        mToken = token;
    }
}
