/*
 * Both methods return the same EventBus default instance, so posting through either one reaches
 * the same subscribers.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus (EventBus default instance).
 */
public final class EventBusHolder {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus get() {
        return EventBus.getDefault();
    }
}
