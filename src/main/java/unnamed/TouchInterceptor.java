/*
 * Returning true consumes every touch whatever the kind, so neither the view's own touch handling
 * nor the views beneath it get the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 1: keeps touches on an overlay from reaching the screen below it.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public final int kind;

    public TouchInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
