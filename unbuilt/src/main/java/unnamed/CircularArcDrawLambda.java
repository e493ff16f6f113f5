/*
 * Draws a ring onto a Compose DrawScope in two passes: a full 360-degree arc in color as the
 * track, then a shorter arc in strokeColor. Four State values set that arc's start angle and
 * length, and they are read on every invoke, at draw time.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class CircularArcDrawLambda extends LambdaBase implements Function1 {

    public final long color;
    public final ArcStroke drawStyle;
    public final State rotationState;
    public final State endState;
    public final State startState;
    public final State sweepState;
    public final float strokeWidth;
    public final long strokeColor;

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        ProgressArcDrawing.drawArc(scope, 0f, 360f, this.color, this.drawStyle);
        float rotation = ((Number) this.rotationState.getValue()).floatValue();

        // Each unit of rotation advances the arc by 216 degrees, wrapped into 0 to 360 for
        // non-negative input; for example, a rotation of 2 gives 432 % 360 = 72.
        float modulo = rotation * 216.0f % 360.0f;
        float endValue = ((Number) this.endState.getValue()).floatValue();
        float sweepValue = ((Number) this.startState.getValue()).floatValue();
        // The length is the absolute gap between endState and startState, so their order does not
        // matter.
        float sweep = Math.abs(endValue - sweepValue);
        float startValue = ((Number) this.sweepState.getValue()).floatValue();
        // Compose measures 0 degrees at three o'clock, so -90 puts the base at the top; startState
        // and sweepState are both added to the rotating offset, as the code reads them.
        float startAngle = ((Number) this.startState.getValue()).floatValue() + (startValue + (-90.0f + modulo));

        float strokeAdjustment = 0f;
        ArcStroke style = this.drawStyle;

        // with a non-zero stroke cap the arc start is shifted by half the stroke width in degrees
        if (!(style.strokeCap == 0)) {
            // strokeWidth divided by the radius gives the angle in radians, and times 57.29578
            // gives degrees. For example, a stroke of 4 with a diameter of 40 gives 4 / 20 = 0.2
            // rad, about 11.46 degrees, so the start moves 5.73 degrees.
            float centerX = ProgressArcDrawing.diameter / 2.0f;
            float widthRatio = this.strokeWidth / centerX;
            float degrees = widthRatio * 57.29578f;
            strokeAdjustment = degrees / 2.0f;
        }

        // Sweep is clamped to at least 0.1 degree, so equal end and start values still draw a tiny
        // arc instead of nothing.
        ProgressArcDrawing.drawArc(scope, startAngle + strokeAdjustment, Math.max(sweep, 0.1f), this.strokeColor, style);

        return UnitValue.INSTANCE;
    }

    public CircularArcDrawLambda(long color, ArcStroke drawStyle, ObservableState rotationState, ObservableState endState, ObservableState startState, ObservableState sweepState, float strokeWidth, long strokeColor
    ) {
        super(1);
        this.color = color;
        this.drawStyle = drawStyle;
        this.rotationState = rotationState;
        this.endState = endState;
        this.startState = startState;
        this.sweepState = sweepState;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }
}
