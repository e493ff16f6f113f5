/*
 * A View.OnTouchListener that picks its behaviour from kind. Kind 0 feeds each event to the
 * target's gesture detector, and any other kind watches touches on a ListPopupWindow.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                TouchOwner owner = (TouchOwner) this.target;
                // The detector's result is returned, so the detector decides whether the touch is
                // consumed.
                return owner.gestureHolder.gestureDetector.onTouchEvent(motionEvent);
            default:
                ListPopupWindow listPopupWindow = (ListPopupWindow) this.target;
                DelayedPopupTask popupTask = listPopupWindow.v;
                Handler handler = listPopupWindow.mHandler;
                PopupWindow popupWindow = listPopupWindow.mPopup;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A press (action 0, ACTION_DOWN) inside a showing popup's bounds posts the task
                // to run after 250 ms. A release (action 1, ACTION_UP) removes the task, so a
                // release within 250 ms cancels it. A 300×200 popup, for example, takes x from 0
                // to 299 and y from 0 to 199.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(popupTask, 250);
                } else if (action == 1) {
                    handler.removeCallbacks(popupTask);
                }
                // Returning false leaves the event for the view's own handling.
                return false;
        }
    }
}
