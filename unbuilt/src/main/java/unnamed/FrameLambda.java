/*
 * Two-argument function that draws the stored path points onto a DrawTarget at a position given as
 * a Number. Mode 0 passes true as drawFrame's flag, and any other mode passes false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FrameLambda extends LambdaBase implements Function2 {
    public final int mode;
    public final PathPoint[] points;

    public FrameLambda(final PathPoint[] points, final int mode) {
        super(2);
        this.mode = mode;
        this.points = points;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o1, final Object o2) {
        switch (mode) {
            case 0:
                return PathFrames.drawFrame((DrawTarget) o1, true, this.points, ((Number) o2).floatValue());
            default:
                return PathFrames.drawFrame((DrawTarget) o1, false, this.points, ((Number) o2).floatValue());

        }
    }
}
