/*
 * Wraps an animation spec so it starts after a fixed delay in nanoseconds. Before the delay
 * elapses, value and velocity stay at their initial inputs. After it, the wrapped spec sees play
 * time moved back by the delay, and the reported duration grows by the delay.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class DelayedVectorizedSpec implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec spec;
    public final long delay;

    public DelayedVectorizedSpec(VectorizedAnimationSpec spec, long delay) {
        this.spec = spec;
        this.delay = delay;
    }

    @Override
    public final boolean isInfinite() {
        return this.spec.isInfinite();
    }

    @Override
    public final VectorValue getValueFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        if (playTimeNanos < this.delay) {
            return initialValue;
        }
        // With a delay of 100 and a play time of 250, the wrapped spec is queried at 150.
        return this.spec.getValueFromNanos(playTimeNanos - this.delay, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return this.spec.getDurationNanos(initialValue, targetValue, initialVelocity) + this.delay;
    }

    @Override
    public final VectorValue getVelocityFromNanos(long playTimeNanos, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        if (playTimeNanos < this.delay) {
            return initialVelocity;
        }
        return this.spec.getVelocityFromNanos(playTimeNanos - this.delay, initialValue, targetValue, initialVelocity);
    }

    /**
     * Equal only to another delayed spec with the same delay and an equal wrapped spec, which
     * matches hashCode combining both values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedVectorizedSpec)) {
            return false;
        }
        DelayedVectorizedSpec delayedVectorizedSpec = (DelayedVectorizedSpec) obj;
        if (delayedVectorizedSpec.delay == this.delay) {
            if (!Intrinsics.areEqual(delayedVectorizedSpec.spec, this.spec)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.delay) + this.spec.hashCode() * 31;
    }
}
