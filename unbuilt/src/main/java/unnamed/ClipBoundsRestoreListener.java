/*
 * Restores a view after an animation. When the animation ends without being cancelled, the saved
 * clip rectangle is set back on the view, and the four stored edge values are passed with the view
 * to bx4.a.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import java.util.WeakHashMap;

public final class ClipBoundsRestoreListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final int left;
    public final int top;
    public final int right;
    public final Rect clipBounds;
    public final View view;
    public final int bottom;

    public ClipBoundsRestoreListener(View view, Rect clipBounds, int left, int top, int right, int bottom) {
        super();
        this.view = view;
        this.clipBounds = clipBounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel. This flag is what keeps a cancelled
        // animation from restoring the view.
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            WeakHashMap weakHashMap = qu4.a;
            View view = this.view;
            view.setClipBounds(this.clipBounds);
            bx4.a(view, this.left, this.top, this.right, this.bottom);
        }
    }
}
