/*
 * Fetches the details of one store order. The Builder gathers the host, context, token, store ID,
 * order number and optional order ID, and build copies them into private fields through static
 * setters. doServerConnection builds a JSON body with those IDs and posts it with the token
 * through SecureHttpClients, a different client from the other calls here.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SecureHttpClients;

public class GetTransactionDetailCall extends BaseCall {

	private String mToken;
	private String mStoreId;
	private String mOrderNumber;
	private String mOrderId;
	
	@Override
	public String doServerConnection() throws IOException, JSONException {
		String url = mTargetHost + "Store/Detail/Inquiry/";
		JSONObject data = new JSONObject();
		// OrderID is sent as a number and only when present. For example, "1024" becomes 1024,
		// while a non-numeric value throws NumberFormatException, which the task reports as an
		// error.
		if (mOrderId != null && !mOrderId.isEmpty()) {
			data.put("OrderID" ,Long.parseLong(mOrderId));
		}
		// Null values for OrderNo or StoreID remove the key instead of sending null.
		data.put("OrderNo", mOrderNumber);
		data.put("StoreID", mStoreId);
		// The token goes with the body; the last argument is a fixed label for this call.
		return SecureHttpClients.postSignedJson(url, data, mToken, null,"GetTransactionDetailCall");
	}
	
	public static class Builder {
		
		private HttpUrl targetHost;
		private BaseActivity activity;
    private MyApplication application;
		private String token;
		private String storeId;
		private String orderNumber;
		private String orderId;
		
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

    public Builder setOrderNumber(String orderNumber) {
      this.orderNumber = orderNumber;
      return this;
    }

    public Builder setOrderId(String orderId) {
      this.orderId = orderId;
      return this;
    }
		
		/**
		 * Unset builder values reach the call as null. A null order ID simply leaves OrderID out
		 * of the request.
		 */
		public GetTransactionDetailCall build() {
			GetTransactionDetailCall call = new GetTransactionDetailCall();
			call.mBaseActivity = activity;
      call.mApplication = application;
			call.mTargetHost = targetHost;
			setToken3(call, token);
			setStoreId3(call, storeId);
			setOrderId2(call, orderId);
			setOrderNumber2(call, orderNumber);
			return call;
		}
		
	}

	/**
	 * Static setters let the nested Builder write the call's private fields.
	 */
	public static void setOrderNumber2(GetTransactionDetailCall call, String orderNumber) {
		call.mOrderNumber = orderNumber;
	}

	public static void setStoreId3(GetTransactionDetailCall call, String storeId) {
		call.mStoreId = storeId;
	}

	public static void setToken3(GetTransactionDetailCall call, String token) {
		call.mToken = token;
	}

	public static void setOrderId2(GetTransactionDetailCall call, String orderId) {
		call.mOrderId = orderId;
	}

}
