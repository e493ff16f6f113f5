/*
 * Lifecycle observer whose behaviour is chosen by an integer kind, with the target cast to match
 * that kind. Kind 0 cancels pending input events on a ComponentActivity's decor view when it
 * stops. Kind 1 forwards to ComponentActivity.c. Any other kind keeps a StartStateTracker's
 * started flag in step with start and stop events.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {

    public final Object target;
    public final int kind;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                int i = ComponentActivity.b_2;
                // peekDecorView returns null if no decor view exists yet, so none is created just
                // to cancel input; both the window and the view may be absent.
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    if (window != null) {
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            break;
                        }
                    }
                }
                break;
            case 1:
                ComponentActivity.c((ComponentActivity) this.target, lifecycleOwner, event);
                break;
            default:
                StartStateTracker tracker = (StartStateTracker) this.target;
                // Events other than start and stop leave started unchanged.
                if (event == LifecycleEvent.ON_START) {
                    tracker.started = true;
                    break;
                } else if (event == LifecycleEvent.ON_STOP) {
                    tracker.started = false;
                    break;
                }
                break;
        }
    }

    /**
     * The target must have the type that the kind expects, or onStateChanged fails with
     * ClassCastException.
     */
    public LifecycleCallbackObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
