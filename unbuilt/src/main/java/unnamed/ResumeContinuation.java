/*
 * Continuation frame for the owner's execute method. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls execute again with this frame.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationFrame {
    public StepState savedState;
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public ResumeContinuation(SuspendingWorker worker, ContinuationFrame completion) {
        super(completion);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the state machine as resumed
        this.label |= 0x80000000;
        // Passing this frame lets execute read savedState, result and label to continue from where
        // it suspended.
        return this.owner.execute(null, this);
    }
}
