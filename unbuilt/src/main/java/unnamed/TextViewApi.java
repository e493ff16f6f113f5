/*
 * Static wrappers around the TextView auto-size and font variation calls, each marked DoNotInline
 * so the call stays in its own method.
 */
package unnamed;

import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class TextViewApi {
    @DoNotInline
    public static int getStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * Arguments pass straight through as minimum size, maximum size, step granularity and size
     * unit, in that order.
     */
    @DoNotInline
    public static void setUniformAutoSize(final TextView textView, final int n, final int n2, final int n3, final int n4) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(n, n2, n3, n4);
    }

    @DoNotInline
    public static void setUniformAutoSizePresets(final TextView textView, final int[] array, final int n) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(array, n);
    }

    @DoNotInline
    public static boolean setFontVariation(final TextView textView, final String s) {
        return textView.setFontVariationSettings(s);
    }
}
