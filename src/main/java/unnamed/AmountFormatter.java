package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Amount texts and request signing.
 */
public final class AmountFormatter {
    /** HMAC-SHA256 of the text with the key, Base64 (the CheckCode header). */
    public static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // SecretKeySpec refuses an empty key; HMAC pads the key with zeros, so one zero byte signs as an empty key
            mac.init(new SecretKeySpec(key == null || key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // pay part: amounts shown with thousands separators ("1234" -> "1,234")
    public static final java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat("#,###");

    public static String format(int amount) {
        return decimalFormat.format(amount);
    }

    public static String format(String amount) {
        return decimalFormat.format(Long.parseLong(amount.replace(",", "").trim()));
    }

    // coupon part: amount text with thousands separators
    public static String formatAmount(String amount) {
        return format(amount);
    }

    public static String formatNumber(int amount) {
        return format(amount);
    }
}
