/*
 * WebView that joins nested scrolling as a vertical child. On each move, it first offers the drag
 * to the parent, lets the WebView scroll with what remains, then reports the leftover distance
 * back to the parent. It keeps a running offset of how far the parent has moved it in the window,
 * so every copied event stays in one coordinate space.
 */
package com.soltafen.merchant.view;

import static androidx.core.view.ViewCompat.TYPE_TOUCH;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {
    /**
     * Y of the last handled touch, moved along with the view whenever the parent shifts it.
     */
    public int lastMotionY;
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Running total of window shifts caused by the parent during the current gesture, reset on
     * ACTION_DOWN.
     */
    public int nestedOffsetY;
    public final NestedScrollingChildHelper childHelper;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // The helper must exist before setNestedScrollingEnabled runs, because that override
        // delegates to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The event is copied so offsetting its location never changes the caller's event.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        int action = trackedEvent.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        int y = (int) trackedEvent.getY();
        trackedEvent.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY means the finger moved up. Example: lastMotionY 500 and y 480
                // give 20, and if the parent consumes 12 in the pre-scroll, 8 remain.
                int deltaY = lastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    // The parent's window shift is subtracted so the next delta is measured from
                    // where the view now is, not from where it was.
                    lastMotionY = y - scrollOffset[1];
                    trackedEvent.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }
                boolean returnValue = super.onTouchEvent(trackedEvent);
                // Whatever deltaY remains is reported as unconsumed so the parent can scroll it
                // after the WebView has scrolled.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastMotionY -= scrollOffset[1];
                }
                return returnValue;
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(trackedEvent);
                lastMotionY = y;
                // A nested scroll starts on the vertical axis at every down, and it ends on up or
                // cancel below.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                return returnValue;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                returnValue = super.onTouchEvent(trackedEvent);
                stopNestedScroll();
                return returnValue;
        }
        // Any other action, such as a second pointer going down, is not passed to the WebView and
        // is reported as unhandled.
        return false;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        // Every scroll call goes through the helper with TYPE_TOUCH, while the fling calls use the
        // helper's default type.
        return childHelper.startNestedScroll(axes, TYPE_TOUCH);
    }

    @Override
    public final void stopNestedScroll() {
        childHelper.stopNestedScroll(TYPE_TOUCH);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent(TYPE_TOUCH);
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                offsetInWindow,
                TYPE_TOUCH);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, TYPE_TOUCH);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
