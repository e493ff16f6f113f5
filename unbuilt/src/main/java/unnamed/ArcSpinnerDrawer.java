/*
 * Draws a progress arc with an arrowhead. Each call reads a progress value from the captured
 * Function0 and an alpha from the captured State. It derives a rotation, a start angle and a sweep
 * from that progress, then strokes the arc and draws the arrow inside a square around the centre
 * of the draw area. The canvas is saved before the transform and restored in a finally block, so
 * the drawing state afterwards matches the state before, even when a draw call throws.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcSpinnerDrawer extends LambdaBase implements Function1 {
    public final Function0 progress;
    public final State progressState;
    public final long color;
    public final Path path;
    public ArcSpinnerDrawer(Function0 function0, State state, long j, Path path) {
        super(1);
        this.progress = function0;
        this.progressState = state;
        this.color = j;
        this.path = path;
    }
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawer = (DrawScope) obj;
        final float progress = ((Number) this.progress.invoke()).floatValue();
        // Maps progress onto 0..1 over the span 0.4 to 1.0. Values up to 0.4 give 0, and 1.0 or
        // more gives 1; for example 0.7 gives (0.7 - 0.4) * 5 / 3 = 0.5.
        final float baseProgress = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f / 3.0f;
        // Only the part of |progress| beyond 1 counts as overshoot, with 0 and 2 as the bounds
        // passed to coerceIn.
        final float overshoot = LazyLayoutPlacer.coerceIn(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
        // Rotation in turns. For progress 1.0 (base 1, overshoot 0) it is (0.4 - 0.25) * 0.5 =
        // 0.075, so startAngle is 27 degrees, endAngle is (0.8 + 0.075) * 360 = 315 and the sweep
        // is 288.
        final float rotation = ((0.4f * baseProgress) + (-0.25f) + (overshoot - (float) Math.pow(overshoot, 2.0) / 4.0f)) * 0.5f;
        final float startAngle = 360.0f * rotation;
        final float endAngle = ((baseProgress * 0.8f) + rotation) * 360.0f;
        final float arcExtent = endAngle - startAngle;
        final float progressExtendOffset = Math.min(1.0f, baseProgress);
        final ArrowState arcState = new ArrowState();
        arcState.angle = endAngle;
        arcState.progress = progressExtendOffset;
        final float alpha = ((Number) this.progressState.getValue()).floatValue();
        final long color = this.color;
        final Path path = this.path;
        // The point from o1() is passed with the rotation to drawScaled; b is then reused to hold
        // the centre.
        long b = drawer.o1();
        final CanvasDrawContext drawContext = drawer.a1();
        long drawContextSize = drawContext.size();
        drawContext.canvas().save();
        // Rotates around the pivot, then draws the arc and its arrow inside the bounds around the center.
        try {
            ((TaggedWorker) drawContext.transform).drawScaled(rotation, b);
            final ProgressListener sweepAngle = PullIndicatorDrawing.defaults;
            final float arcExtendOffset = drawer.W0(5.5f);
            final float arcInnerRadius = drawer.W0(2.5f);
            // The same 2.5 value is the stroke width used below, so the half-side of the square is
            // the 5.5 value plus half the stroke.
            final float startAngleOffset = arcExtendOffset + arcInnerRadius / 2.0f;
            b = SizeMath.center(drawer.d());
            // The centre long packs x as float bits in its high 32 bits and y in its low 32 bits.
            final int yBits = (int) (b & 0x00000000FFFFFFFFL);
            final int xBits = (int) (b >> 32);
            final Bounds rect = new Bounds(Float.intBitsToFloat(xBits) - startAngleOffset, Float.intBitsToFloat(yBits) - startAngleOffset, Float.intBitsToFloat(xBits) + startAngleOffset, Float.intBitsToFloat(yBits) + startAngleOffset);
            DrawScope.h1(drawer, color, startAngle, arcExtent, rect.topLeft(), rect.size(), alpha, new StrokeSpec(drawer.W0(2.5f), 0, 0.0f, 0, 26), 768);
            PullIndicatorDrawing.drawArrow(drawer, path, rect, color, alpha, arcState);
        } finally {
            ComposeNodeReuser.restoreTransform(drawContext, drawContextSize);
        }
        return Unit.INSTANCE;
    }
}
