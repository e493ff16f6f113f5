/*
 * Keeps one analytics client in a static field for app-wide access.
 */
package unnamed;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * The app's Mixpanel instance, set by MyApplication.
 */
public final class MixpanelHolder {
    public static MixpanelAPI mixpanel;
}
