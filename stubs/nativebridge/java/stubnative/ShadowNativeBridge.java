// Stand-in for the native library libA6E0152F behind com.soltafen.merchant.util.NativeBridge
// (not in the tree): a Robolectric shadow that skips System.loadLibrary and implements the two
// native methods as a plain reversible encoding, A35B72B0 = Base64 of the UTF-8 text (first
// `length` characters), B7C32B50 = its inverse. Use with @Config(shadows = ShadowNativeBridge.class).
package stubnative;

import android.util.Base64;

import com.soltafen.merchant.util.NativeBridge;

import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBridge.class)
public class ShadowNativeBridge {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    public String A35B72B0(String value, int length) {
        if (value == null) {
            return null;
        }
        String text = value.substring(0, Math.min(Math.max(length, 0), value.length()));
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Implementation
    public String B7C32B50(String value, int length) {
        if (value == null) {
            return null;
        }
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
