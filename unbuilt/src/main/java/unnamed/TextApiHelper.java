/*
 * Static one-call wrappers over Android text and view APIs: enabling fallback line spacing on a
 * StaticLayout builder, creating text-classification-context and precomputed-text parameter
 * builders, and setting a view's ambient and spot outline shadow colors.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.textclassifier.TextClassificationContext;

public abstract class TextApiHelper {
    /**
     * Empty body; calling it only forces the class to load and initialize.
     */
    public static void ensureLoaded() {
    }

    public static void enableFallbackLineSpacing(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static TextClassificationContext.Builder createClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    /**
     * Both shadow setters take the color first and the view second, the reverse of the view API's
     * receiver-then-argument order.
     */
    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
