/*
 * Requests function information for the current account, using the token and API path from
 * AppConfig. The Builder copies the activity, application and host into the BaseCall fields that
 * doServerConnection reads.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;

import unnamed.AppConfig;
import unnamed.JsonHttpClient;
import unnamed.StringResources;

public class GetAccountStatusCall extends BaseCall {

  @Override
  public String doServerConnection() throws IOException {
    // The endpoint is built from the host, a string resource and the configured API path, joined
    // with no separators.
    String url = mTargetHost.toString()
        + mBaseActivity.getString(StringResources.merchant_getFuncInfo) + AppConfig.getApiPath();
    // No JSON body is sent; the request carries the token from AppConfig.
    return JsonHttpClient.postJsonWithHeaders(url, null, null, AppConfig.getToken(),
        "GetFuncInfo", null);
  }

  public static class Builder {

    private HttpUrl targetHost;
    private BaseActivity activity;
    private MyApplication application;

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

    /**
     * Setters that were not called leave their fields null, and a null host or activity makes
     * doServerConnection throw.
     */
    public GetAccountStatusCall build() {
      GetAccountStatusCall call = new GetAccountStatusCall();
      call.mBaseActivity = activity;
      call.mApplication = application;
      call.mTargetHost = targetHost;
      return call;
    }

  }
}
