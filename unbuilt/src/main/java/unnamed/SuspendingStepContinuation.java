/*
 * Continuation state for LazyLayoutPlacer.runAnimation: its fields keep values across suspension,
 * and invokeSuspend records the result, flags the label and calls runAnimation again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingStepContinuation extends ContinuationImpl {
    public float startValue;
    public AnimationHolder owner;
    public TargetState sourceState;
    public float velocityValue;
    public Object result;
    public int resultLabel;

    public SuspendingStepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        // Arguments are nulls and zeros because the call resumes from this continuation's saved
        // state.
        return LazyLayoutPlacer.runAnimation(null, 0.0f, 0.0f, null, null, null, this);
    }
}
