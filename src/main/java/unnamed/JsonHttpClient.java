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
     * Shared client with 60 second connect and read timeouts; logging is attached but set to NONE.
     */
    public static final OkHttpClient client;
    public static final MediaType jsonMediaType;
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
        // The parsed image type is discarded.
        MediaType.parse( "image/jpeg" );
    }

    /**
     * Returns null instead of throwing on malformed input, so callers must check for null.
     */
    public static JSONArray parseJsonArray(String str) {
        try {
            return new JSONArray( str );
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            return null;
        }
    }

    public static JSONObject parseJsonObject(String str) {
        try {
            return new JSONObject( str );
        }
        catch (Exception ex) {
            ex.getLocalizedMessage();
            return null;
        }
    }

    public static String deleteJson(String str, JSONObject jSONObject, String str2) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url( str );
            builder.addHeader( "Content-Type", "application/json; charset=UTF-8" );
            builder.tag( "EditGalleryPhotoActivity" );
            // An empty object sends a DELETE without a body; a null object throws
            // NullPointerException.
            if (jSONObject.length() > 0) {
                builder.delete( RequestBody.create( jsonMediaType, jSONObject.toString() ) );
            }
            else {
                builder.delete();
            }
            if (str2 != null) {
                builder.addHeader( "Authenticate", str2 );
            }
            Response executeRequest = executeRequest( builder.build() );
            // Any status code with a body is returned as text; non-2xx responses are not rejected
            // here.
            if (executeRequest != null && executeRequest.body() != null) {
                return executeRequest.body().string();
            }
            throw new IOException( "Unexpected code " + executeRequest );
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    public static Response executeRequest(Request request) throws IOException {
        try {
            // The alternate client is used only for HTTPS requests, once it is set, and when the
            // server address contains that host.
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

    public static String postJson(String str, JSONObject jSONObject) throws IOException {
        return postJsonWithHeaders( str, jSONObject, (String) null, (String) null, (String) null, (String) null );
    }

    public static String postJsonWithHeaders(String str, JSONObject jSONObject, String str2, String str3, String str4, String str5) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url( str );
            builder.addHeader( "Content-Type", "application/json; charset=UTF-8" );
            builder.tag( str5 );
            String str6;
            // The JSON object wins over the raw string when both are given; with neither the
            // request goes out as a GET.
            if (jSONObject != null && jSONObject.length() > 0 || str2 != null && str2.length() > 0) {
                MediaType mediaType = jsonMediaType;
                if (jSONObject != null) {
                    str6 = jSONObject.toString();
                }
                else {
                    str6 = str2;
                }
                builder.post( RequestBody.create( mediaType, str6 ) );
            }
            if (str3 != null) {
                builder.addHeader( "Authenticate", str3 );
            }
            if (str4 != null) {
                builder.addHeader( "CheckCode", str4 );
            }
            Response executeRequest = executeRequest( builder.build() );
            if (executeRequest != null) {
                if (executeRequest.body() != null) {
                    executeRequest.toString();
                    return executeRequest.body().string();
                }
            }
            throw new IOException( "Unexpected code " + executeRequest );
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    public static String putJson(String str, JSONObject jSONObject, String str2) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url( str );
            builder.addHeader( "Content-Type", "application/json; charset=UTF-8" );
            builder.tag( "EditGalleryPhotoActivity" );
            // An empty object leaves the request as a GET.
            if (jSONObject.length() > 0) {
                builder.put( RequestBody.create( jsonMediaType, jSONObject.toString() ) );
            }
            if (str2 != null) {
                builder.addHeader( "Authenticate", str2 );
            }
            Response executeRequest = executeRequest( builder.build() );
            if (executeRequest != null) {
                if (executeRequest.body() != null) {
                    executeRequest.toString();
                    return executeRequest.body().string();
                }
            }
            throw new IOException( "Unexpected code " + executeRequest );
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

    public static String putSigned(String url, JSONObject body, String key) throws IOException {
        return putJson(url, body, key);
    }

    public static String deleteSigned(String url, JSONObject body, String key) throws IOException {
        return deleteJson(url, body, key);
    }
}
