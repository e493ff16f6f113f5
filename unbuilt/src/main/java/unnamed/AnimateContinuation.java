/*
 * Holds the saved fields of one suspended call to AnimationRunner.animate, and re-enters that call
 * when it is resumed.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class AnimateContinuation extends ContinuationBase {
    public final AnimationRunner owner;
    public Object result;
    public int suspendState;
    public AnimationSpec animationSpec;
    public int frame;

    public AnimateContinuation(AnimationRunner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of suspendState, then calls animate again with 0, null and this object
        // as the continuation.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.animate(0, null, this);
    }
}
