/*
 * Wraps EdgeEffect and Notification.Action.Builder calls that are not present on every Android
 * version, falling back when an EdgeEffect call throws.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.widget.EdgeEffect;

public abstract class EdgeEffectApi
{
    public static EdgeEffect create(final Context context) {
        try {
            // Tries the constructor that takes an AttributeSet, passing null; if it throws, the
            // context-only constructor is used.
            return new EdgeEffect(context, null);
        }
        catch (final Throwable t) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistance(final EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        }
        catch (final Throwable t) {
            // Reports zero distance when the call is unavailable.
            return 0.0f;
        }
    }

    public static float onPullDistance(final EdgeEffect edgeEffect, final float n, final float n2) {
        try {
            return edgeEffect.onPullDistance(n, n2);
        }
        catch (final Throwable t) {
            // Falls back to onPull and returns 0, so callers see no consumed distance.
            edgeEffect.onPull(n, n2);
            return 0.0f;
        }
    }

    /**
     * No fallback here; this call throws wherever the builder method is missing.
     */
    public static void disableAuthenticationRequired(final Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
