/*
 * Continuation that resumes SuspendingTask.execute, storing the resumed result before re-entering
 * it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ig0 {

    public int label;
    public Object lastResult;
    public SuspendingTask owner;
    public final SuspendingTask owner2;
    public PendingValue pending;

    public SuspendStateMachine(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.owner2 = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit while keeping the low 31 bits, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner2.execute(null, this);
    }
}
