/*
 * Recolors an in-app button's background while it is being pressed.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.mixpanel.android.mpmetrics.InAppButton;

public final class InAppButtonTouchListener implements View.OnTouchListener {
    public final int pressedColor;
    public final InAppButton button;
    public final GradientDrawable background;

    public InAppButtonTouchListener(int pressedColor, GradientDrawable background, InAppButton button) {
        this.pressedColor = pressedColor;
        this.background = background;
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN sets the pressed color; every other action, including move, up and cancel,
        // sets the color back to button.h.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.background.setColor(this.pressedColor);
        } else {
            this.background.setColor(this.button.h);
        }

        // Returning false leaves the event unconsumed, so the view still runs its own touch and
        // click handling.
        return false;
    }
}
