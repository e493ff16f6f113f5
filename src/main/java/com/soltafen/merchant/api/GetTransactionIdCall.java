/*
 * Requests a transaction ID linked to an associated ticket number. The Builder gathers the host,
 * context, token and ticket number, and build copies them into the call through static setters.
 * doServerConnection then posts the ticket number with the token through JsonHttpClient.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonHttpClient;

public class GetTransactionIdCall extends BaseCall {

  private String mToken;
	private String mAssociatedTicketNumber;

	@Override
	public String doServerConnection() throws IOException, JSONException {
		// The host is joined directly to the path, so it must end with a slash.
		String url = mTargetHost + "MerchantApp/TicketNO/";
		JSONObject data = new JSONObject();
		// A null ticket number is sent as an empty string, so the key is always present, unlike a
		// null value, which put would drop.
		data.put("associated_ticket_no", mAssociatedTicketNumber == null ? "" : mAssociatedTicketNumber);
		// The token goes with the body; no extra headers are given, and the last argument is a
		// fixed label.
		return JsonHttpClient.postJsonWithHeaders(url, data, null, mToken, null, "GetTransactionId");
	}

	public static class Builder {

		private HttpUrl targetHost;
		private BaseActivity activity;
    private MyApplication application;
		private String token;
		private String associatedTicketNumber;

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

		public Builder setAssociatedTicketNumber(String associatedTicketNumber) {
			this.associatedTicketNumber = associatedTicketNumber;
			return this;
		}

		/**
		 * Fields never set on the builder stay null, except the ticket number, which is sent as
		 * empty.
		 */
		public GetTransactionIdCall build() {
			GetTransactionIdCall call = new GetTransactionIdCall();
			call.mBaseActivity = activity;
      call.mApplication = application;
      call.mTargetHost = targetHost;
			setToken4(call, token);
			setAssociatedTicketNumber2(call, associatedTicketNumber);
			return call;
		}

	}

	/**
	 * Static setters let the nested Builder write the call's private fields after construction.
	 */
	public static void setToken4(GetTransactionIdCall call, String token) {
		call.mToken = token;
	}

	public static void setAssociatedTicketNumber2(GetTransactionIdCall call, String associatedTicketNumber) {
		call.mAssociatedTicketNumber = associatedTicketNumber;
	}

}
