/*
 * Sends JSON POSTs with optional Authenticate and CheckCode headers, using the pinned client for
 * HTTPS when one is set.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The pinned client without the header interceptor, for signed JSON posts (mPOS queries, pay).
 */
public final class SecureHttpClients {
    /**
     * Stays null until other code sets it; while null, every request uses JsonHttpClient.client.
     */
    public static OkHttpClient secureClient;

    /** POSTs the JSON with "Authenticate" and, when given, "CheckCode"; returns the reply text. */
    public static String postSigned(String url, JSONObject body, String key, String checkCode, String tag) throws IOException {
        // The tag lets callers find or cancel this call on the client.
        Request.Builder builder = new Request.Builder().url(url).tag(tag)
                .post(RequestBody.create(JsonHttpClient.jsonMediaType, body.toString()));
        if (key != null) {
            builder.addHeader("Authenticate", key);
        }
        if (checkCode != null) {
            builder.addHeader("CheckCode", checkCode);
        }
        Request request = builder.build();
        OkHttpClient client = request.isHttps() && secureClient != null ? secureClient : JsonHttpClient.client;
        try (Response response = client.newCall(request).execute()) {
            // Any status with a body returns its text; only a missing body raises the IOException.
            if (response.body() == null) {
                throw new IOException("Unexpected code " + response);
            }
            return response.body().string();
        }
    }

    /** Signed post whose CheckCode is the body signed with the token. */
    public static String postSignedJson(String url, JSONObject body, String token, String checkCode, String tag) throws IOException {
        // A given checkCode is used as is; otherwise AmountFormatter.sign computes one from the
        // token and the exact body text sent.
        return postSigned(url, body, token, checkCode != null ? checkCode : AmountFormatter.sign(token, body.toString()), tag);
    }
}
