/*
 * Holds one animation segment between two values and converts its frame range into progress
 * fractions of the owning composition. Both progress values are computed on first request and
 * cached in fields. Constructors without a composition give a keyframe that spans the whole range,
 * and constructors without interpolators give a static one.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

/**
 * A single keyframe of an animation, holding its start and end values, its frames and its
 * interpolators.
 */
public class Keyframe {
    public final ComposeOwner composition;

    public final Object startValue;
    public Object endValue;

    public final float startFrame;
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks a progress value as not computed yet.
     */
    public float endProgress = Float.MIN_VALUE;
    public float startProgress = Float.MIN_VALUE;

    public PointF startValuePoint = null;
    public PointF endValuePoint = null;
    public final Interpolator interpolator;

    public final Interpolator xInterpolator, yInterpolator;

    public float startFloatValue = -3987645.8f;
    public float endFloatValue = -3987645.8f;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;

    /**
     * Non-animated value.
     */
    public Keyframe(Object value) {
        composition = null;
        startValue = endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        // A non-animated keyframe covers every frame, from the smallest to the largest float.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * Animation value with separate x and y interpolators and no end frame.
     */
    public Keyframe(ComposeOwner composition,
                    Object startValue, Object endValue,
                    BaseInterpolator xInterpolator, BaseInterpolator yInterpolator,
                    float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        // With no end frame, getEndProgress reports 1, so the keyframe runs to the end of the
        // composition.
        this.endFrame = null;
    }

    /**
     * Animation value with a single interpolator.
     */
    public Keyframe(ComposeOwner composition,
                    Object startValue, Object endValue,
                    BaseInterpolator interpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Animation value with a main interpolator and separate x and y interpolators.
     */
    public Keyframe(ComposeOwner composition,
                    Object startValue, Object endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;

        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Start and end values without a composition or interpolators.
     */
    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
        // Without a composition the keyframe spans the full range from 0 to 1.
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: a composition running from frame 0 to 100 with startFrame 20 and
                // endFrame 50 gives start progress 0.2 and end progress 0.2 + 30 / 100 = 0.5.
                float durationFrames = composition.endFrame - composition.startFrame;
                endProgress = (float) (getStartProgress() + (double) (endFrame - startFrame) / durationFrames);
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // If the composition's start and end frames are equal, the float division yields NaN
            // or infinity, and that result is cached.
            startProgress = (startFrame - composition.startFrame) /
                    (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    public final boolean isStatic() {
        // Static means no interpolator of any kind, as set by the first and last constructors.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
