/*
 * Forwards an event name and its property map to the shared Mixpanel instance.
 */
package unnamed;

import java.util.Map;

/**
 * Sends analytics events to Mixpanel (nothing before Mixpanel is set up).
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    public final void track(String eventName, Map params) {
        // Events sent before setup are dropped, not queued.
        if (MixpanelHolder.mixpanel != null) {
            MixpanelHolder.mixpanel.trackMap(eventName, params);
        }
    }
}
