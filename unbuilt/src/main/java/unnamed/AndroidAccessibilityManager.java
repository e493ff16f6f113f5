/*
 * Adapts the Android platform accessibility service to Compose's AccessibilityManager by working
 * out how long timed content should stay up. The constructor fetches the platform service once.
 * a() asks the platform for a recommended timeout on API 29 and later. Below that it returns
 * Long.MAX_VALUE or the time unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AccessibilityManager;

public final class AndroidAccessibilityManager implements AccessibilityManager {
    public final android.view.accessibility.AccessibilityManager platformManager;

    public AndroidAccessibilityManager(Context context) {
        Object systemService = context.getSystemService("accessibility");
        // Throws when the accessibility service is unavailable.
        systemService.getClass();
        platformManager = (android.view.accessibility.AccessibilityManager) systemService;
    }

    @Override
    public final long a(long timeMillis, boolean touchMode) {
        // Values at or above Integer.MAX_VALUE cannot be cast to int, so they are returned
        // unchanged.
        if (timeMillis < 2147483647L) {
            // Touch mode passes 7 instead of 3.
            int flags = touchMode ? 7 : 3;
            int sdkVersion = Build.VERSION.SDK_INT;
            android.view.accessibility.AccessibilityManager manager = this.platformManager;
            // On API 29 and up the int cast cannot overflow, because the outer check keeps
            // timeMillis below Integer.MAX_VALUE.
            if (sdkVersion >= 29) {
                int delay = AccessibilityApi29.getRecommendedTimeoutMillis(manager, (int) timeMillis, flags);
                // A platform answer of Integer.MAX_VALUE falls through to Long.MAX_VALUE.
                if (delay != Integer.MAX_VALUE) {
                    return delay;
                }
            } else if (!touchMode || !manager.isTouchExplorationEnabled()) {
                return timeMillis;
            }
            return Long.MAX_VALUE;
        }
        return timeMillis;
    }
}
