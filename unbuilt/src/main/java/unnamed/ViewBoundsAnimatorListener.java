package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that keeps the view bounds it was created for.
 */
public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    /**
     * This is only held. No callback is overridden, so animator events do nothing.
     */
    private ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
