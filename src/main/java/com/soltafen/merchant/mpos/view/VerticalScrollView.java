/*
 * A ScrollView that, on any move event, asks its parent not to intercept touches, so vertical
 * drags stay with it inside other scrolling containers. onInterceptTouchEvent also runs each event
 * through onTouchEvent, so the request is made during interception too.
 */
package com.soltafen.merchant.mpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = super.onInterceptTouchEvent(event);
        // Interception is claimed only when this view's own touch handling consumed the event;
        // otherwise children keep the event even if ScrollView would have intercepted it.
        if (onTouchEvent(event)) {
            return result;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && this.getParent() != null) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
