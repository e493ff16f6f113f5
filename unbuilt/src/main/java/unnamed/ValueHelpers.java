/*
 * Static helpers shared across the app. They map small int codes to names and back (sources,
 * categories, JSON token types, front-light modes), and join prefixes, numbers and suffixes into
 * strings. They also mix values into hash codes, check five values at a time in argument order,
 * and load a photo's URL into an image view. The string helpers often take the prefix after the
 * value, so the text is built in a different order from the parameter list.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.soltafen.merchant.model.ImageManagePhoto;

import okio.Path;

import org.jsoup.parser.HtmlTreeBuilder;

public abstract class ValueHelpers {
    /**
     * Returns the first code from StringFormatter.intValues(4) whose sourceName equals str. With
     * no match, including a null str, it returns 4, the code sourceName maps to "error".
     */
    public static int parseSource(String str) {
        for (int source : StringFormatter.intValues(4)) {
            if (sourceName(source).equals(str)) {
                return source;
            }
        }
        return 4;
    }

    /**
     * Codes 1 to 4 map to names; any other code reaches throw null, which raises a
     * NullPointerException.
     */
    public static String categoryName(int type) {
        if (type == 1) {
            return "events";
        }
        if (type == 2) {
            return "people";
        }
        if (type == 3) {
            return "anonymous_people";
        }
        if (type == 4) {
            return "groups";
        }
        throw null;
    }

    /**
     * Uses the same code range and the same failure as categoryName; parseSource reverses this
     * mapping.
     */
    public static String sourceName(int type) {
        if (type == 1) {
            return "homescreen";
        }
        if (type == 2) {
            return "browser";
        }
        if (type == 3) {
            return "deeplink";
        }
        if (type == 4) {
            return "error";
        }
        throw null;
    }

    /**
     * For example, offset 5, a 1, b 2, c 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndShift(float offset, float a, float b, float c) {
        return (offset - a) * b + c;
    }

    /**
     * One step of a 31-style hash chain: the running result is added to the value's hash before
     * multiplying. For example, value 0.0f, result 10 and multiplier 31 give 310.
     */
    public static int combineFloatHash(int result, float value, int multiplier) {
        return (Float.hashCode(value) + result) * multiplier;
    }

    /**
     * For example, combineIntHash(3, 10, 31) = (3 + 10) * 31 = 403; CalendarMonth nests these
     * calls, one per field.
     */
    public static int combineIntHash(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    /**
     * Calls L with value and then D on the composer, and returns the long built from no.
     */
    public static long groupedLong(int value, Composer composer, int no) {
        composer.L(value);
        composer.D();
        return JVMMetadataAdapter.fromInt(no);
    }

    /**
     * The text starts with tail even though tail is the third parameter. For example, (1, 2, "a",
     * "b") gives "a1b2".
     */
    public static String buildKeyString(int value2, int value, String tail, String head) {
        return new StringBuilder(tail).append(value2).append(head).append(value).toString();
    }

    /**
     * The prefix comes first in the output, so concatInt(5, "id=") gives "id=5".
     */
    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, so the builder is changed. The returned string holds
     * everything in it, not only the appended part.
     */
    public static String appendLongAndString(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatFragment(String prefix, androidx.fragment.app.k fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * Joined in parameter order: fail, then success, then cmd.
     */
    public static String concatThree(String fail, String success, String cmd) {
        return new StringBuilder(fail).append(success).append(cmd).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    /**
     * Builds suffix, then value, then cmd, and returns the builder so the caller can keep
     * appending.
     */
    public static StringBuilder buildStringBuilder(int value, String suffix, String cmd) {
        return new StringBuilder(suffix).append(value).append(cmd);
    }

    public static StringBuilder buildLongStringBuilder(String a, String b, String c, he4 style, String suffix) {
        return new StringBuilder(a).append(b).append(c).append(style).append(suffix);
    }

    /**
     * Checks each value in order a to e; if verify throws, the later values are not checked.
     */
    public static void requireValid(int a, int b, int c, int d, int e) {
        TooltipHost.verify(a);
        TooltipHost.verify(b);
        TooltipHost.verify(c);
        TooltipHost.verify(d);
        TooltipHost.verify(e);
    }

    public static void loadPhotoInto(ImageManagePhoto photo, SimpleDraweeView view) {
        view.setImageURI(Uri.parse(photo.getImageUrl()));
    }

    /**
     * The monitor only decides whether x12.b() is called; it is not passed on.
     */
    public static void notifyIfPresent(Object monitor) {
        if (monitor != null) {
            x12.b();
        }
    }

    /**
     * Each getClass call throws a NullPointerException on a null argument, checking a first and
     * stopping at the first null.
     */
    public static void requireNonNulls(Object a, Object b, Object c, Object d, Object e) {
        a.getClass();
        b.getClass();
        c.getClass();
        d.getClass();
        e.getClass();
    }

    /**
     * Compares the node name of what a() returns with str, case-sensitively.
     */
    public static boolean isCurrentNode(HtmlTreeBuilder htmlTreeBuilder, String str) {
        return htmlTreeBuilder.a().nodeName().equals(str);
    }

    /**
     * Codes 1 to 10 map to token names; any other code returns the four-letter string "null", not
     * a null reference.
     */
    public static String tokenTypeName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Maps "ON" to 1, "AUTO" to 2 and "OFF" to 3, matching case exactly. A null name goes to
     * throwNullPointer, and any other name goes to throwIllegalArgumentMessage with the name in
     * the message. Each return 0 is reached only if that helper returns normally.
     */
    public static int parseFrontLightMode(String str) {
        if (str != null) {
            if (str.equals("ON")) {
                return 1;
            }
            if (str.equals("AUTO")) {
                return 2;
            }
            if (str.equals("OFF")) {
                return 3;
            }
            MultiHandler.throwIllegalArgumentMessage("No enum constant com.soltafen.merchant.camera.FrontLightMode.".concat(str));
            return 0;
        }
        MultiHandler.throwNullPointer("Name is null");
        return 0;
    }
}
