/*
 * Draws an animated circular progress arc with an optional arrowhead. One repeating 0-to-1
 * ValueAnimator drives it, and its listeners receive this drawable and the shared ring state.
 * applyTransformation turns a fraction into start and end trims, which are fractions of a turn,
 * plus a ring rotation and a whole-drawable rotation; draw converts that state into degrees. start
 * chooses between a short finishing pass, which first collapses any visible arc, and a fresh full
 * cycle; stop returns the state to an empty arc.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final ProgressInterpolator TRIM_INTERPOLATOR = new ProgressInterpolator();
    /**
     * Holds one color, so the next-color index (0 + 1) % 1 wraps back to 0 and the end-of-cycle
     * blend in interpolateColor keeps the same color.
     */
    public static final int[] COLORS = {-16777216};
    public final ValueAnimator animator;
    public final Resources resources;
    /**
     * Degrees the whole canvas is turned by in draw; in this class it is set only by the
     * non-finishing branch of applyTransformation and reset by stop.
     */
    public float rotation;
    /**
     * Added to the animation fraction before scaling by 216 degrees; this class only reads it.
     */
    public float rotationOffset;
    /**
     * Set by start for the finishing pass; while true, applyTransformation takes the collapse
     * branch.
     */
    public boolean finishing;
    public final CircularProgressState ring;

    /**
     * The color is blended only in the last quarter of a cycle (fraction above 0.75), channel by
     * channel in ARGB, from the current palette entry toward the next one; before that the current
     * entry is used unchanged.
     */
    public static void interpolateColor(float f, CircularProgressState circularProgressState) {
        if (f > 0.75f) {
            // Rescales 0.75..1 to 0..1. For example, f = 0.875 gives 0.5, so a channel going from
            // 0 to 255 becomes 0 + (int) (255 * 0.5) = 127.
            float f2 = (f - 0.75f) / 0.25f;
            int[] colors = circularProgressState.mColors;
            int i = circularProgressState.mColorIndex;
            int i2 = colors[i];
            // The modulo wraps the last palette entry back to the first.
            int i3 = colors[(i + 1) % colors.length];
            int i4 = (i2 >> 24) & 255;
            int i5 = (i2 >> 16) & 255;
            int i6 = (i2 >> 8) & 255;
            int i7 = i2 & 255;
            circularProgressState.mCurrentColor = (i4 + ((int) ((((i3 >> 24) & 255) - i4) * f2)) << 24) | (i5 + ((int) ((((i3 >> 16) & 255) - i5) * f2)) << 16) | (i6 + ((int) ((((i3 >> 8) & 255) - i6) * f2)) << 8) | (i7 + ((int) (f2 * ((i3 & 255) - i7))));
        } else {
            circularProgressState.mCurrentColor = circularProgressState.mColors[circularProgressState.mColorIndex];
        }
    }

    /**
     * Computes ring geometry for animation fraction f. z forces the normal branch to run at f ==
     * 1, which is otherwise skipped and leaves the state as it was.
     */
    public final void applyTransformation(float f, CircularProgressState circularProgressState, boolean z) {
        if (this.finishing) {
            interpolateColor(f, circularProgressState);
            // The target rotation is the next whole step above the saved count: a count of 0.5
            // gives floor(0.625) + 1 = 1.
            float floor = (float) (Math.floor(circularProgressState.mRotationCount / 0.8f) + 1.0d);
            float f2 = circularProgressState.mStartTrim;
            float f3 = circularProgressState.mEndTrim;
            // The start edge slides from the saved start trim toward the end trim minus 0.01 as f
            // goes from 0 to 1, while the end stays fixed, so the visible arc collapses.
            circularProgressState.mStartDegrees = ((f3 - 0.01f) - f2) * f + f2;
            circularProgressState.mEndDegrees = f3;
            float f4 = circularProgressState.mRotationCount;
            // The rotation is computed by ValueHelpers from the target, the saved count and f.
            circularProgressState.mRotation = ValueHelpers.multiplyDifferenceAdd(floor, f4, f, f4);
        } else if (f != 1.0f || z) {
            float f5 = circularProgressState.mRotationCount;
            float f6 = circularProgressState.mStartTrim;
            float f7;
            // In the first half, the end leads the start trim by 0.01 plus 0.79 times the
            // interpolated progress, so the arc grows. In the second half, the end is held at
            // start + 0.79 and the start trails it by 0.01 plus 0.79 times one minus the
            // interpolated progress, so the arc shrinks from behind.
            if (f < 0.5f) {
                f7 = (TRIM_INTERPOLATOR.getInterpolation(f / 0.5f) * 0.79f) + 0.01f + f6;
            } else {
                f7 = f6 + 0.79f;
                f6 = f7 - (((1.0f - TRIM_INTERPOLATOR.getInterpolation((f - 0.5f) / 0.5f)) * 0.79f) + 0.01f);
            }
            // The ring advances about 0.21 of a turn per cycle on top of the saved count. The
            // drawable turns 216 degrees per cycle, so f = 0.5 with no offset gives 108 degrees.
            float f8 = (0.20999998f * f) + f5;
            float f9 = (f + this.rotationOffset) * 216.0f;
            circularProgressState.mStartDegrees = f6;
            circularProgressState.mEndDegrees = f7;
            circularProgressState.mRotation = f8;
            this.rotation = f9;
        }
    }

    public CircularProgressDrawable(Context context) {
        this.resources = context.getResources();
        CircularProgressState circularProgressState = new CircularProgressState();
        this.ring = circularProgressState;
        circularProgressState.mColors = COLORS;
        circularProgressState.setColorIndex(0);
        // This stroke width is 2.5 raw pixels with no density scaling; setSize replaces it with
        // density-scaled values.
        circularProgressState.mStrokeWidth = 2.5f;
        circularProgressState.mPaint.setStrokeWidth(2.5f);
        invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        IndicatorUpdateListener indicatorUpdateListener = new IndicatorUpdateListener(this, circularProgressState);
        valueAnimator.addUpdateListener(indicatorUpdateListener);
        // -1 and 1 are ValueAnimator.INFINITE and RESTART, so the 0-to-1 run repeats forever,
        // starting again from 0 each time.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(1);
        valueAnimator.setInterpolator(LINEAR_INTERPOLATOR);
        RingAnimatorListener ringAnimatorListener = new RingAnimatorListener(this, circularProgressState);
        valueAnimator.addListener(ringAnimatorListener);
        this.animator = valueAnimator;
    }

    /**
     * The arguments are ring center radius, stroke width, arrow width and arrow height in dp, each
     * multiplied by display density. At density 2, a radius of 11 dp becomes 22 px. Arrow sizes
     * are truncated to whole pixels, and the color index is reset as well.
     */
    public final void setSizeParameters(float f, float f2, float f3, float f4) {
        float f5 = this.resources.getDisplayMetrics().density;
        float f6 = f2 * f5;
        CircularProgressState circularProgressState = this.ring;
        circularProgressState.mStrokeWidth = f6;
        circularProgressState.mPaint.setStrokeWidth(f6);
        circularProgressState.mRingCenterRadius = f * f5;
        circularProgressState.setColorIndex(0);
        circularProgressState.mArrowWidth = (int) (f3 * f5);
        circularProgressState.mArrowHeight = (int) (f4 * f5);
    }

    /**
     * 0 selects the larger preset; any other value selects the smaller one.
     */
    public final void setSize(int i) {
        if (i == 0) {
            setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.save();
        // This rotation is undone by the final restore, after both the arc and the arrow are
        // drawn.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        CircularProgressState circularProgressState = this.ring;
        Paint paint = circularProgressState.mPaint;
        RectF rectF = circularProgressState.mTempBounds;
        float f = circularProgressState.mRingCenterRadius;
        float f2 = (circularProgressState.mStrokeWidth / 2.0f) + f;
        // With no positive center radius, the ring fits the bounds: half the smaller side minus
        // the larger of half the scaled arrow width and half the stroke. Bounds of 100 x 80 with
        // an arrow of 20 at scale 1 and a stroke of 6 give 40 - max(10, 3) = 30.
        if (f <= 0.0f) {
            f2 = (Math.min(bounds.width(), bounds.height()) / 2.0f) - Math.max((circularProgressState.mArrowWidth * circularProgressState.mArrowScale) / 2.0f, circularProgressState.mStrokeWidth / 2.0f);
        }
        rectF.set(bounds.centerX() - f2, bounds.centerY() - f2, bounds.centerX() + f2, bounds.centerY() + f2);
        float f3 = circularProgressState.mStartDegrees;
        float f4 = circularProgressState.mRotation;
        // Trims and rotation are fractions of a turn, so multiplying by 360 gives degrees. The
        // sweep reduces to (end - start) * 360 because the rotation cancels out.
        float f5 = (f3 + f4) * 360.0f;
        float f6 = ((circularProgressState.mEndDegrees + f4) * 360.0f) - f5;
        paint.setColor(circularProgressState.mCurrentColor);
        paint.setAlpha(circularProgressState.mAlpha);
        float f7 = circularProgressState.mStrokeWidth / 2.0f;
        // The center fill is drawn inside a box shrunk by half the stroke; the box is then grown
        // back so the arc uses the full radius.
        rectF.inset(f7, f7);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2.0f, circularProgressState.mCenterFill);
        rectF.inset(-f7, -f7);
        canvas.drawArc(rectF, f5, f6, false, paint);
        Paint paint2 = circularProgressState.mArrowPaint;
        if (circularProgressState.mShowArrow) {
            Path path = circularProgressState.mArrow;
            // The arrow path is created once and reset on later frames rather than allocated on
            // every draw.
            if (path == null) {
                circularProgressState.mArrow = new Path();
                circularProgressState.mArrow.setFillType(Path.FillType.EVEN_ODD);
            } else {
                path.reset();
            }
            float min = Math.min(rectF.width(), rectF.height()) / 2.0f;
            float f8 = (circularProgressState.mArrowWidth * circularProgressState.mArrowScale) / 2.0f;
            circularProgressState.mArrow.moveTo(0.0f, 0.0f);
            circularProgressState.mArrow.lineTo(circularProgressState.mArrowWidth * circularProgressState.mArrowScale, 0.0f);
            circularProgressState.mArrow.lineTo((circularProgressState.mArrowWidth * circularProgressState.mArrowScale) / 2.0f, circularProgressState.mArrowHeight * circularProgressState.mArrowScale);
            // The triangle is built at the origin and then moved to the right side of the ring on
            // its center line. Rotating the canvas by start + sweep places it at the arc's leading
            // end.
            circularProgressState.mArrow.offset((rectF.centerX() + min) - f8, (circularProgressState.mStrokeWidth / 2.0f) + rectF.centerY());
            circularProgressState.mArrow.close();
            paint2.setColor(circularProgressState.mCurrentColor);
            paint2.setAlpha(circularProgressState.mAlpha);
            canvas.save();
            canvas.rotate(f5 + f6, rectF.centerX(), rectF.centerY());
            canvas.drawPath(circularProgressState.mArrow, paint2);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public final int getAlpha() {
        return this.ring.mAlpha;
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setAlpha(int i) {
        this.ring.mAlpha = i;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // The filter is applied to the arc paint only.
        this.ring.mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final void start() {
        Animator valueAnimator = this.animator;
        // Cancelling first stops the current run before its displayed state is copied into the
        // trims.
        valueAnimator.cancel();
        CircularProgressState circularProgressState = this.ring;
        circularProgressState.mStartTrim = circularProgressState.mStartDegrees;
        circularProgressState.mEndTrim = circularProgressState.mEndDegrees;
        circularProgressState.mRotationCount = circularProgressState.mRotation;
        // If an arc is still visible, a 666 ms finishing pass (half of the 1332 ms cycle)
        // collapses it from the saved trims. Otherwise all values are zeroed and a full cycle
        // starts.
        if (circularProgressState.mEndTrim != circularProgressState.mStartTrim) {
            this.finishing = true;
            valueAnimator.setDuration(666L);
            valueAnimator.start();
            return;
        }
        circularProgressState.setColorIndex(0);
        circularProgressState.mStartTrim = 0.0f;
        circularProgressState.mEndTrim = 0.0f;
        circularProgressState.mRotationCount = 0.0f;
        circularProgressState.mStartDegrees = 0.0f;
        circularProgressState.mEndDegrees = 0.0f;
        circularProgressState.mRotation = 0.0f;
        valueAnimator.setDuration(1332L);
        valueAnimator.start();
    }

    @Override
    public final void stop() {
        // Unlike start, this also zeroes the whole-drawable rotation and hides the arrow, then
        // invalidates so the next draw shows the reset state.
        this.animator.cancel();
        this.rotation = 0.0f;
        CircularProgressState circularProgressState = this.ring;
        if (circularProgressState.mShowArrow) {
            circularProgressState.mShowArrow = false;
        }
        circularProgressState.setColorIndex(0);
        circularProgressState.mStartTrim = 0.0f;
        circularProgressState.mEndTrim = 0.0f;
        circularProgressState.mRotationCount = 0.0f;
        circularProgressState.mStartDegrees = 0.0f;
        circularProgressState.mEndDegrees = 0.0f;
        circularProgressState.mRotation = 0.0f;
        invalidateSelf();
    }
}
