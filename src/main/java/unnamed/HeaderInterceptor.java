/*
 * An OkHttp interceptor that rebuilds each outgoing request with a User-Agent naming the Android
 * release and the app version, then passes it down the chain.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the app's User-Agent to every request of the legacy clients.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already set rather than adding a second one.
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", "OS/Android_" + Build.VERSION.RELEASE + " Merchant/6.21.0")
                .build());
    }
}
