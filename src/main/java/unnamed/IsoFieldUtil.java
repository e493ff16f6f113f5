/*
 * Converts between a JSONObject message and its hex wire form. pack walks fields 2 to 64, sets a
 * bitmap bit and encodes each present field, then writes MTI, bitmap and body in that order.
 * unpack reads them back in the same order, using one shared cursor. Both read field formats from
 * fieldSchema, falling back to fieldFormats, so one of the two must be set, with an entry at index
 * 0 and at every field number used. The permission helpers share no state with the ISO code.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.soltafen.merchant.BaseActivity;

import iso.ISOException;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ISO 8583 fields of the payment SDK: the message is a JSONObject keyed by the schema names
 * ("F0" MTI, "F02".."F64"), packed to and unpacked from hex by the schema the packers set
 * (type BCD / BIN / ASC with fixed length, or L / LL prefixed by a 1- or 2-byte BCD length).
 * BCD fields hold digits, ASC fields text, BIN fields hex; the hex helpers are IsoFormatUtil's. Also
 * the photo screen's permission request and the search screen's camera check, which the first
 * commit calls here too.
 */
public final class IsoFieldUtil {
    /** Field formats set by IsoTransactionTask. */
    public static JSONArray fieldSchema;
    /** Field formats set by IsoPacker (same layout). */
    public static JSONArray fieldFormats;

    private IsoFieldUtil() {
    }

    private static JSONArray schema() {
        // fieldSchema wins when both are set.
        return fieldSchema != null ? fieldSchema : fieldFormats;
    }

    private static String name(int field) {
        // For example, 2 gives "F02" and 35 gives "F35"; Locale.US keeps the digits ASCII.
        return field == 0 ? "F0" : String.format(Locale.US, "F%02d", field);
    }

    /** A null value leaves the field out. */
    public static void setField(JSONObject message, int field, String value) {
        if (value == null) {
            return;
        }
        // The checked JSONException of put is rethrown as an IllegalStateException.
        try {
            message.put(name(field), value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the field is absent. */
    public static String getField(JSONObject message, int field) {
        return message.has(name(field)) ? message.optString(name(field)) : null;
    }

    /** Card number or track 2 as BCD digits: the '=' separator becomes 'D'. */
    public static String formatValue(String value) {
        // For example, "1234=5678" becomes "1234D5678"; toUpperCase changes only letters.
        return value == null ? null : value.replace('=', 'D').toUpperCase(Locale.US);
    }

    public static String formatCardData(String value) {
        return formatValue(value);
    }

    /** MTI, bitmap and the present fields 2..64, as upper-case hex. */
    public static String pack(JSONObject message) throws ISOException {
        JSONArray schema = schema();
        StringBuilder out = new StringBuilder();
        // Only the primary 64-bit bitmap is built. Field 1 is never set, so no secondary bitmap
        // follows.
        byte[] bitmap = new byte[8];
        StringBuilder body = new StringBuilder();
        for (int field = 2; field <= 64; field++) {
            String value = getField(message, field);
            if (value == null) {
                continue;
            }
            // Field n sets bit (n-1), counting from the high bit of byte 0: field 3 gives byte 0
            // mask 0x20, field 11 gives byte 1 mask 0x20, and field 64 gives byte 7 mask 0x01.
            bitmap[(field - 1) / 8] |= (byte) (0x80 >> ((field - 1) % 8));
            body.append(packField(schema.optJSONObject(field), field, value));
        }
        // The MTI is packed after the loop but written first. A message without F0 throws the
        // null-field ISOException here.
        out.append(packField(schema.optJSONObject(0), 0, getField(message, 0)));
        out.append(IsoFormatUtil.toHex(bitmap));
        out.append(body);
        return out.toString();
    }

    private static String packField(JSONObject format, int field, String value) throws ISOException {
        if (value == null) {
            throw new ISOException("packIso field " + field + " is null");
        }
        String type = format.optString("type");
        int max = format.optInt("len");
        // The LL test must come first, because "LL" types also start with "L"; for example,
        // "LLASC" gives prefix LL and kind ASC.
        String prefix = type.startsWith("LL") ? "LL" : type.startsWith("L") ? "L" : "";
        String kind = type.substring(prefix.length());
        String data;
        int count;
        switch (kind) {
            case "BCD":
                count = value.length();
                // An odd digit count is padded to whole bytes: fixed fields get a leading 0 and
                // prefixed fields a trailing F. For example, "123" becomes "0123" when fixed and
                // "123F" when prefixed, and count stays 3 in both cases.
                data = value.length() % 2 == 0 ? value : prefix.isEmpty() ? "0" + value : value + "F";
                break;
            case "ASC":
                if (prefix.isEmpty()) {
                    // Fixed text is padded with spaces to len, while prefixed text keeps its own
                    // length.
                    value = IsoFormatUtil.pad(value, false, ' ', max);
                }
                count = value.length();
                data = IsoFormatUtil.asciiToHex(value);
                break;
            case "BIN":
                // BIN values are hex, so the count is in bytes: "A1B2" counts as 2.
                count = value.length() / 2;
                data = value;
                break;
            default:
                throw new ISOException("packIso Unknown type " + type);
        }
        // Fixed fields are returned without a length and are never checked against len.
        if (prefix.isEmpty()) {
            return data;
        }
        // A len of 0 or less means there is no upper bound.
        if (max > 0 && count > max) {
            throw new ISOException("packIso field " + field + " too long");
        }
        // The count goes in front as BCD over 1 or 2 bytes: an LLBCD field holding "123" packs as
        // "0003" followed by "123F".
        return IsoFormatUtil.toHex(IsoFormatUtil.intToBcd(count, prefix.length())) + data;
    }

    /** Parses the hex that follows the TPDU. */
    public static JSONObject unpack(String hex) throws ISOException {
        JSONArray schema = schema();
        JSONObject message = new JSONObject();
        // The one-element array acts as a cursor that unpackField advances past each field it
        // reads.
        int[] pos = {0};
        setField(message, 0, unpackField(schema.optJSONObject(0), hex, pos));
        // The 8-byte bitmap is the 16 hex characters right after the MTI.
        byte[] bitmap = IsoFormatUtil.hexToBytes(hex.substring(pos[0], pos[0] + 16));
        pos[0] += 16;
        // Fields whose bit is clear are skipped and stay absent from the result.
        for (int field = 2; field <= 64; field++) {
            if ((bitmap[(field - 1) / 8] & (0x80 >> ((field - 1) % 8))) != 0) {
                setField(message, field, unpackField(schema.optJSONObject(field), hex, pos));
            }
        }
        return message;
    }

    private static String unpackField(JSONObject format, String hex, int[] pos) throws ISOException {
        String type = format.optString("type");
        String prefix = type.startsWith("LL") ? "LL" : type.startsWith("L") ? "L" : "";
        String kind = type.substring(prefix.length());
        int count = format.optInt("len");
        try {
            if (!prefix.isEmpty()) {
                // The length prefix is read as decimal digits: one byte gives 2 hex digits, two
                // bytes give 4, and "0012" means 12.
                int digits = prefix.length() * 2;
                count = Integer.parseInt(hex.substring(pos[0], pos[0] + digits));
                pos[0] += digits;
            }
            // BCD counts are in digits, rounded up to whole bytes, so 3 digits read 4 hex
            // characters. ASC and BIN counts are in bytes, at two hex characters each.
            int chars = kind.equals("BCD") ? (count + 1) / 2 * 2 : count * 2;
            String data = hex.substring(pos[0], pos[0] + chars);
            pos[0] += chars;
            switch (kind) {
                case "BCD":
                    // The pad digit is dropped from the side that pack added it to: the leading
                    // side for fixed fields and the trailing side for prefixed ones.
                    return data.length() == count ? data : prefix.isEmpty() ? data.substring(1) : data.substring(0, count);
                case "ASC":
                    return IsoFormatUtil.hexToAscii(data);
                default:
                    return data;
            }
        } catch (RuntimeException e) {
            throw new ISOException("unpackIso " + format.optString("name") + " error");
        }
    }

    /** The search screen's camera check, PermissionUtils' under the name the screen calls. */
    public static boolean checkPermission(Activity activity, Fragment fragment, String permission, int message) {
        return PermissionUtils.checkPermission(activity, fragment, permission, message);
    }

    /** Asks for the permissions (request code 1) after telling why. */
    public static void requestPermissions(BaseActivity activity, String[] permissions, int messageId) {
        activity.showToast(activity.getString(messageId));
        // The toast appears before the system dialog, and the results come back under request code
        // 1.
        ActivityCompat.requestPermissions(activity, permissions, 1);
    }
}
