/*
 * Sends JSON requests over OkHttp and returns the response body as text, with helpers that parse
 * text into org.json objects. Each verb method builds a request carrying a JSON content type and
 * optional Authenticate and CheckCode headers, then passes it to executeRequest, which chooses
 * between httpsClient and the shared client. The static initializer builds that shared client and
 * the JSON media type, and httpClient refers to the same instance as client. The signed methods
 * and postJson only forward to the verb methods.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonHttpClient {
    /**
     * Built once with 60-second connect and read timeouts, a logging interceptor set to log
     * nothing, and HeaderInterceptor added after it.
     */
    public static final OkHttpClient client;
    public static final MediaType jsonMediaType;
    /**
     * Used only by executeRequest, and only when it is non-null, the request is HTTPS and the
     * configured server URL matches a fixed host fragment.
     */
    public static OkHttpClient httpsClient;
    /** The client legacy calls go through (tagged calls can be cancelled on it). */
    public static OkHttpClient httpClient;

    static {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel( HttpLoggingInterceptor.Level.NONE );
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor( loggingInterceptor ).addInterceptor( new HeaderInterceptor() );
        OkHttpClient build = builder.connectTimeout( 60L, TimeUnit.SECONDS ).readTimeout( 60L, TimeUnit.SECONDS ).build();
        client = build;
        httpClient = build;
        jsonMediaType = MediaType.parse( "application/json; charset=utf-8" );
        MediaType.parse( "image/jpeg" );
    }

    /**
     * Any exception from parsing, such as malformed or null text, is swallowed and null returned,
     * so callers must check for null; parseJsonObject follows the same rule.
     */
    public static JSONArray parseJsonArray(String json) {
        try {
            return new JSONArray( json );
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            return null;
        }
    }

    public static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject( json );
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            return null;
        }
    }

    /**
     * Sends a DELETE tagged with a fixed activity name, adding the key as an Authenticate header
     * when non-null. The status code is not examined: any response with a body returns its text,
     * even an error status.
     */
    public static String deleteJson(String url, JSONObject body, String key) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url( url );
            builder.addHeader( "Content-Type", "application/json; charset=UTF-8" );
            builder.tag( "EditGalleryPhotoActivity" );
            // An empty object sends a DELETE without a body; a null object throws
            // NullPointerException.
            if (body.length() > 0) {
                builder.delete( RequestBody.create( jsonMediaType, body.toString() ) );
            }
            else {
                builder.delete();
            }
            if (key != null) {
                builder.addHeader( "Authenticate", key );
            }
            Response response = executeRequest( builder.build() );
            if (response != null && response.body() != null) {
                return response.body().string();
            }
            // Reached only when no response or no body is available; the message embeds the
            // response's string form, or null.
            throw new IOException( "Unexpected code " + response );
        }
        catch (Exception ex) {
            // The trace is printed and the same exception rethrown; precise rethrow lets the
            // method keep declaring only IOException.
            ex.printStackTrace();
            throw ex;
        }
    }

    public static Response executeRequest(Request request) throws IOException {
        try {
            // An HTTPS request uses httpsClient only when that client is set and the server URL
            // from AppConfig contains a fixed host fragment; every other request goes through
            // client.
            if (request.isHttps() && httpsClient != null && AppConfig.getServerUrl().contains( "backend.example" )) {
                return httpsClient.newCall( request ).execute();
            }
            return client.newCall( request ).execute();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    public static String postJson(String url, JSONObject body) throws IOException {
        return postJsonWithHeaders( url, body, (String) null, (String) null, (String) null, (String) null );
    }

    /**
     * A body is attached only if body has keys or rawBody is non-empty; otherwise the request
     * stays a GET. When body is non-null it wins, so body {} with rawBody "[1]" posts "{}".
     */
    public static String postJsonWithHeaders(String url, JSONObject body, String rawBody, String key, String checkCode, String tag) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url( url );
            builder.addHeader( "Content-Type", "application/json; charset=UTF-8" );
            builder.tag( tag );
            String content;
            if (body != null && body.length() > 0 || rawBody != null && rawBody.length() > 0) {
                MediaType mediaType = jsonMediaType;
                if (body != null) {
                    content = body.toString();
                }
                else {
                    content = rawBody;
                }
                builder.post( RequestBody.create( mediaType, content ) );
            }
            if (key != null) {
                builder.addHeader( "Authenticate", key );
            }
            if (checkCode != null) {
                builder.addHeader( "CheckCode", checkCode );
            }
            Response response = executeRequest( builder.build() );
            if (response != null) {
                if (response.body() != null) {
                    response.toString();
                    return response.body().string();
                }
            }
            throw new IOException( "Unexpected code " + response );
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /**
     * Works like deleteJson but sends a PUT; the same fixed tag, Authenticate rule and unchecked
     * status apply.
     */
    public static String putJson(String url, JSONObject body, String key) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url( url );
            builder.addHeader( "Content-Type", "application/json; charset=UTF-8" );
            builder.tag( "EditGalleryPhotoActivity" );
            // An empty object leaves the request as a GET.
            if (body.length() > 0) {
                builder.put( RequestBody.create( jsonMediaType, body.toString() ) );
            }
            if (key != null) {
                builder.addHeader( "Authenticate", key );
            }
            Response response = executeRequest( builder.build() );
            if (response != null) {
                if (response.body() != null) {
                    response.toString();
                    return response.body().string();
                }
            }
            throw new IOException( "Unexpected code " + response );
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    /** A legacy call carrying the session key in "Authenticate" (and a CheckCode when given). */
    public static String postSigned(String url, JSONObject body, String rawBody, String key, String checkCode, String tag) throws IOException {
        return postJsonWithHeaders(url, body, rawBody, key, checkCode, tag);
    }

    /**
     * Forwards unchanged to putJson; deleteSigned does the same for deleteJson.
     */
    public static String putSigned(String url, JSONObject body, String key) throws IOException {
        return putJson(url, body, key);
    }

    public static String deleteSigned(String url, JSONObject body, String key) throws IOException {
        return deleteJson(url, body, key);
    }
}
