/*
 * Converts dp to pixels by multiplying by the display density; at density 2.0, 8dp becomes 16px.
 */
package unnamed;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public final class DisplayUtils {
    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
