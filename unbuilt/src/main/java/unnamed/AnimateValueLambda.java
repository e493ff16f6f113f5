/*
 * Per-frame callback that starts an animation run. Given a frame time, it builds new running state
 * from the animation's converter and target value plus the captured initial value and velocity,
 * advances that state by one frame and publishes it through the shared holder.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.TwoWayConverter;

import kotlin.jvm.functions.Function1;

public final class AnimateValueLambda implements Function1 {
    public final Animation $anim;
    public final float $frameNanos;
    public final ValueHolder $runner;
    public final AnimationRunScope $this_run;
    public final VelocityVector $valueState;
    public final Object $initialValue;
    public final Function1 $onFrame;

    public AnimateValueLambda(ValueHolder valueHolder, Object obj, Animation animation, VelocityVector velocityVector, AnimationRunScope animationRunScope, float f, Function1 function1) {
        this.$runner = valueHolder;
        this.$initialValue = obj;
        this.$anim = animation;
        this.$valueState = velocityVector;
        this.$this_run = animationRunScope;
        this.$frameNanos = f;
        this.$onFrame = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is the frame time as a boxed Long; a null fails on unboxing and any other
        // type fails the cast.
        long longValue = (Long) obj;
        Animation animation = this.$anim;
        TwoWayConverter typeConverter = animation.getTypeConverter();
        Object targetValue = animation.getTargetValue();
        AnimationRunScope scope = this.$this_run;
        ResetFlagAction resetFlagAction = new ResetFlagAction(1, scope);
        Object initialValue = this.$initialValue;
        VelocityVector velocityVector = this.$valueState;
        // The same frame time goes into two argument positions, together with a reset action built
        // on the captured run scope.
        RunningAnimationState state = new RunningAnimationState(initialValue, typeConverter, velocityVector, longValue, targetValue, longValue, resetFlagAction);
        AnimationFrames.doFrame(state, longValue, this.$frameNanos, animation, scope, this.$onFrame);
        // Assigned only after doFrame returns, so the holder receives the state with its first
        // frame already applied; each call overwrites the previous value.
        this.$runner.value = state;
        return UnitInstance.INSTANCE;
    }
}
