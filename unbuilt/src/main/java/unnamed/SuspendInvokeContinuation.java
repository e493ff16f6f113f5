/*
 * Resumes a suspended call on stateMachine: invokeSuspend stores the result, sets the sign bit of
 * label and re-enters stateMachine.execute with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationState stateMachine;

    public SuspendInvokeContinuation(ContinuationState stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return stateMachine.execute(0, this);
    }
}
