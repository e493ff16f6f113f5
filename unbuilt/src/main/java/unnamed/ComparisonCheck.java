/*
 * Answers a yes/no question about the two float states of a ScrollPositionState. Mode 0 checks
 * whether the value is below the maximum, and any other mode checks whether the value is above
 * zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComparisonCheck implements Function0 {
    public final int mode;
    public final ScrollPositionState bounds;

    public ComparisonCheck(ScrollPositionState bounds, int mode) {
        this.mode = mode;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        boolean result = false;
        ScrollPositionState bounds = this.bounds;
        switch (mode) {
            case 0:
                // Example: value 40 and max 100 gives true, and value 100 gives false. In the
                // default branch, value 0 gives false.
                return ((FloatStateHolder) bounds.valueState).floatValue() < ((FloatStateHolder) bounds.maxValueState).floatValue() ? true : result;
            default:
                return ((FloatStateHolder) bounds.valueState).floatValue() > 0.0f ? true : result;
        }
    }
}
