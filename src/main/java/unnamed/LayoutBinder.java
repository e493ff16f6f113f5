/*
 * Forwards to BindingInflater.bindContentView and returns its result as Object, so callers cast it
 * to the binding they expect.
 */
package unnamed;

import android.app.Activity;

/** Sets a layout as the activity's content and returns its binding (photos part). */
public final class LayoutBinder {
    public static Object setContentView(Activity activity, int layoutId) {
        return BindingInflater.bindContentView(activity, layoutId);
    }
}
