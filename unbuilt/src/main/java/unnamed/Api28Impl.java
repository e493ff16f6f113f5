/*
 * Static one-line wrappers around platform calls that first appeared in Android API level 28,
 * covering handlers, executors, icons, display cutouts, text and notification actions. Callers
 * must have checked the device API level first, because loading these calls on older devices
 * fails. None of the wrappers adds logic beyond forwarding, apart from the Icon casts and the
 * fixed semantic action.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class Api28Impl
{

    /**
     * Returns a Handler whose messages are not held back by synchronization barriers on the given
     * looper.
     */
    public static Handler createAsyncHandler(Looper looper)
    {
        return Handler.createAsync(looper);
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface)
    {
        return new TypefaceSpan(typeface);
    }

    /**
     * The argument must be an android.graphics.drawable.Icon; any other object throws
     * ClassCastException. The same rule holds for the three Icon getters below.
     */
    public static int getIconResId(Object object)
    {
        Icon icon = (Icon) object;
        return icon.getResId();
    }

    public static String getIconResPackage(Object object)
    {
        Icon icon = (Icon) object;
        return icon.getResPackage();
    }

    public static int getIconType(Object object)
    {
        Icon icon = (Icon) object;
        return icon.getType();
    }

    public static Uri getIconUri(Object object)
    {
        Icon icon = (Icon) object;
        return icon.getUri();
    }

    public static Executor getMainExecutor(Context context)
    {
        return context.getMainExecutor();
    }

    /**
     * The four safe-inset getters return pixel distances from each screen edge that content should
     * keep clear of the cutout.
     */
    public static int getSafeInsetTop(DisplayCutout displayCutout)
    {
        return displayCutout.getSafeInsetTop();
    }

    public static List getBoundingRects(DisplayCutout displayCutout)
    {
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout)
    {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout)
    {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout)
    {
        return displayCutout.getSafeInsetRight();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols)
    {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration)
    {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView)
    {
        return appCompatTextView.getTextMetricsParams();
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration)
    {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int n)
    {
        textView.setFirstBaselineToTopHeight(n);
    }

    /**
     * Always sets semantic action 0; the builder gets no other value from this path.
     */
    public static void setSemanticAction(Notification.Action.Builder builder)
    {
        builder.setSemanticAction(0);
    }

}
