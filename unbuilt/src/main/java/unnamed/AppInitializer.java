/*
 * Sets up per-context helpers. The constructor stores the context, stores the ContextHelper
 * obtained from it, creates a listener that holds this instance, and then starts a background
 * thread. One static map is shared by all instances.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class AppInitializer {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final ContextHelper contextHelper;
    public final AppInitListener listener;

    public AppInitializer(Context context) {
        this.context = context;
        ContextHelper of = ContextHelper.of(context);
        this.contextHelper = of;
        this.listener = new AppInitListener(this);
        // The thread starts inside the constructor, so it can run before the caller receives the
        // new instance.
        new Thread(new BackgroundTask(1)).start();
    }

    public static void checkThread(AppInitializer initializer) {
        initializer.getClass();
        Thread.currentThread().getId();
    }
}
