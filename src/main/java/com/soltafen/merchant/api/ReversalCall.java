/*
 * Requests a reversal by posting a JSON body holding only the ticket number to
 * MerchantApp/Reversal/ under the host. The builder collects host, token and ticket number, and
 * build copies them into a new call. doServerConnection sends the body through
 * JsonHttpClient.postJsonWithHeaders with the token and returns the raw response text.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonHttpClient;

public class ReversalCall extends BaseCall {
    private String mToken;
    private String mTicketNumber;

    public static class Builder {
        private BaseActivity activity;
        private MyApplication application;
        private HttpUrl targetHost;
        private String token;
        private String ticketNumber;

        /**
         * A fresh call per build; the builder keeps its values, so building again gives a second
         * call for the same ticket.
         */
        public ReversalCall build() {
            ReversalCall call = new ReversalCall();
            call.mBaseActivity = activity;
            call.mApplication = application;
            call.mTargetHost = targetHost;
            call.setToken(token);
            call.setTicketNumber(ticketNumber);

            return call;
        }

        public ReversalCall.Builder setActivity(BaseActivity activity) {
            this.activity = activity;
            return this;
        }

        public ReversalCall.Builder setApplication(MyApplication application) {
            this.application = application;
            return this;
        }

        public ReversalCall.Builder setTargetHost(HttpUrl host) {
            this.targetHost = host;
            return this;
        }

        public ReversalCall.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public ReversalCall.Builder setTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
            return this;
        }

    }

    /**
     * The host's string form and the path are simply joined, so a host with its own path needs a
     * trailing slash.
     */
    @Override
    public String doServerConnection() throws IOException, JSONException {
        // 1. Combine params
        String url = mTargetHost + "MerchantApp/Reversal/";
        JSONObject reqObj = new JSONObject();
        // Under org.json a null ticket number drops the key, leaving an empty JSON object as the
        // body.
        reqObj.put("ticket_no", mTicketNumber);

        String responseString = JsonHttpClient.postJsonWithHeaders(url, reqObj, null,
                mToken, null, "ReversalCall");

        return responseString;
    }

    private void setTicketNumber(String ticketNumber) {
        mTicketNumber = ticketNumber;
    }

    private void setToken(String token) {
        mToken = token;
    }

}
