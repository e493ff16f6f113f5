/*
 * Asks the server for refund reasons for one store. The Builder collects the host, activity,
 * application, token, store ID and data. build copies them into the call through static setters,
 * because the call's fields are private. doServerConnection then posts the store ID with the
 * token. BaseCall runs the request and handles the response envelope.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonHttpClient;

@SuppressWarnings("SpellCheckingInspection")
public class GetRefundReasonCall extends BaseCall {

  private String mToken;
  private String mStoreId;
  private String mData;

  @Override
  public String doServerConnection() throws IOException, JSONException {
    // The host is joined directly to the path, so it must end with a slash for the URL to be well
    // formed.
    String url = mTargetHost + "MerchantApp/RefundReasonInquiry/";
    JSONObject data = new JSONObject();
    // Android's JSONObject.put with a null value removes the key, so a missing store ID sends an
    // empty object.
    data.put("store_id", mStoreId);
    // The token is passed along with the body; no extra headers are given.
    return JsonHttpClient.postJsonWithHeaders(url, data, null, mToken, null, "GetRefundReasonCall");
  }

  public static class Builder {

    private HttpUrl targetHost;
    private BaseActivity activity;
    private MyApplication application;
    private String token;
    private String storeId;
    private String data;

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

    public Builder setData(String data) {
      this.data = data;
      return this;
    }

    /**
     * Each builder value, set or not, is copied as is; fields never set stay null.
     */
    public GetRefundReasonCall build() {
      GetRefundReasonCall call = new GetRefundReasonCall();
      call.mBaseActivity = activity;
      call.mApplication = application;
      call.mTargetHost = targetHost;
      setToken2(call, token);
      setStoreId2(call, storeId);
      setData2(call, data);
      return call;
    }
  }

  /**
   * Static setters let the nested Builder write the call's private fields after construction.
   */
  public static void setStoreId2(GetRefundReasonCall call, String storeId) {
    call.mStoreId = storeId;
  }

  public static void setToken2(GetRefundReasonCall call, String token) {
    call.mToken = token;
  }

  public static void setData2(GetRefundReasonCall call, String data) {
    call.mData = data;
  }
}
