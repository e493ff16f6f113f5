/*
 * A touch listener whose whole behavior depends on the kind given at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 0: takes every touch, so a dialog-style fragment keeps touches from the screen under it.
 */
public final class OnTouchHandler implements View.OnTouchListener {
    public final int kind;

    public OnTouchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event for kind 0; any other kind returns false and lets the
        // touch pass on.
        return kind == 0;
    }
}
