/*
 * Animator callback that passes each animated float first to the indicator's color and then to the
 * drawable's transform. It then invalidates the drawable so the new frame is drawn.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorDrawable drawable;

    public final Indicator indicator;

    public IndicatorUpdateListener(IndicatorDrawable indicatorDrawable, Indicator ring) {
        this.drawable = indicatorDrawable;
        this.indicator = ring;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Assumes the animator produces Float values; any other value type throws
        // ClassCastException here.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Indicator ring = this.indicator;
        IndicatorDrawable.updateColor(floatValue, ring);
        this.drawable.applyTransform(floatValue, ring, false);
        this.drawable.invalidateSelf();
    }
}
