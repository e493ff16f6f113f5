/*
 * A BaseCall subclass whose server step posts a JSON body with the two device-token fields to the
 * given URL, with the session token from AppConfig. The constructor fills the inherited
 * mBaseActivity field.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.JsonHttpClient;

/** A BaseCall of a screen to User/UpdateDeviceToken with the session token (a call that checks it). */
public final class TestCall extends BaseCall {
    private final String url;

    public TestCall(BaseActivity activity, String url) {
        this.mBaseActivity = activity;
        this.url = url;
    }

    @Override
    public String doServerConnection() throws java.io.IOException, org.json.JSONException {
        return JsonHttpClient.postJsonWithHeaders(url, new JSONObject().put("DeviceToken", "a").put("NewDeviceToken", "b"),
                null, AppConfig.getToken(), null, null);
    }
}
