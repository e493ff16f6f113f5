/*
 * Holds one animation's state: the current value in a Compose MutableState, the velocity as a
 * VectorValue, two frame timestamps and a running flag. getValue reads through the state holder.
 * The converter's two functions move between the value type and its vector form, one to seed the
 * velocity and one to turn it back in getVelocity.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimationState implements State {
    public final TwoWayConverter converter;
    public long finishedTimeNanos;
    public long lastFrameTimeNanos;
    public boolean running;
    public VectorValue velocityVector;
    public final MutableState value;

    public AnimationState(TwoWayConverter twoWayConverter, Object obj, VectorValue vectorValue, long j, long j2, boolean z) {
        this.converter = twoWayConverter;
        this.value = androidx.compose.runtime.h.h(obj);
        VectorValue vectorValue2;
        // A supplied velocity is stored as returned by BitmapSizes.copyOf. Otherwise the converter
        // turns the initial value into a vector, and reset() is called on it before it becomes the
        // velocity.
        if (vectorValue != null) {
            vectorValue2 = BitmapSizes.copyOf(vectorValue);
        } else {
            vectorValue2 = (VectorValue) twoWayConverter.a().invoke(obj);
            vectorValue2.reset();
        }
        this.velocityVector = vectorValue2;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.running = z;
    }

    @Override // androidx.compose.runtime.State
    public final Object getValue() {
        return ((StateHolder2) this.value).getValue();
    }

    /**
     * Uses the converter's second function to turn the stored velocity vector back into the value
     * type.
     */
    public final Object getVelocity() {
        return this.converter.b().invoke(this.velocityVector);
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + ((StateHolder2) this.value).getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.running + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }

    public AnimationState(TwoWayConverter twoWayConverter, Object obj, VectorValue vectorValue, int i) {
        // A set 4 bit in the mask marks the velocity argument as omitted, so null is passed on.
        // Both timestamps start at Long.MIN_VALUE and running starts false.
        this(twoWayConverter, obj, (i & 4) != 0 ? null : vectorValue, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
