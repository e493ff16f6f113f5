/*
 * Animation spec that holds the initial value until delayMillis has passed, then jumps straight to
 * the target with no values in between.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class DelayedDurationSpec implements VectorizedDurationBasedAnimationSpec {
    public final int delayMillis;

    public DelayedDurationSpec(int initialDelayMillis) {
        this.delayMillis = initialDelayMillis;
    }

    @Override // androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
    public final VectorValue A(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        // The delay is widened to long before it is scaled to nanoseconds, so 3000 ms gives
        // 3,000,000,000 without int overflow. At exactly that play time the target is returned.
        if (playTimeNanos >= ((long) this.delayMillis) * 1000000) {
            return targetValue;
        }
        return initialValue;
    }

    @Override // androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
    public final VectorValue l(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        // The initial velocity is returned for every play time.
        return initialVelocity;
    }

    @Override // androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
    public final int u() {
        return this.delayMillis;
    }

    @Override // androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
    public final int z() {
        return 0;
    }
}
