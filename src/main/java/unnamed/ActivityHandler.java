/*
 * Adds a target and a kind to ResponseHandler, which receives the activity and the listener. Both
 * extra fields are final and set once at construction.
 */
package unnamed;

import android.app.Activity;

import com.soltafen.merchant.listener.ResponseListener;

/**
 * ResponseHandler of a screen's request; target and kind name the request for the screen.
 */
public final class ActivityHandler extends ResponseHandler {
    public final Object target;
    public final int kind;

    public ActivityHandler(Activity activity, Object target, ResponseListener listener, int kind) {
        super(activity, listener);
        this.target = target;
        this.kind = kind;
    }
}
