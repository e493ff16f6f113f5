/*
 * Chooses once, at class load, the Delay stored in mainDelay: DefaultDispatcher.DEFAULT_DELAY
 * unless the kotlinx.coroutines.main.delay property parses as true, in which case
 * MainDispatcherLoader.INSTANCE is used when it implements Delay.
 */
package unnamed;

import kotlinx.coroutines.Delay;

public abstract class MainDelayHolder {
    public static final Delay mainDelay;

    static {
        // read for its class-initialisation side effect only
        int defaultLevel = SystemProps.DEFAULT_LEVEL;
        boolean z;
        String delay = null;
        try {
            delay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        if (delay != null) {
            z = Boolean.parseBoolean(delay);
        } else {
            z = false;
        }
        if (!z) {
            mainDelay = DefaultDispatcher.DEFAULT_DELAY;
        } else {
            CoroutineDispatcher coroutineDispatcher = Dispatchers.MAIN;
            Event event = MainDispatcherLoader.INSTANCE;
            Event event2 = event.next;
            mainDelay = event instanceof Delay ? (Delay) event : DefaultDispatcher.DEFAULT_DELAY;
        }
    }
}
