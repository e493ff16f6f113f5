/*
 * Holds the resume state of a suspended call on SuspendingWorker. On resume it stores the result,
 * sets the sign bit of label, and calls process again, passing itself.
 */
package unnamed;

public final class CoroutineResumeContinuation extends ContinuationImpl {
    public final SuspendingWorker owner;
    /**
     * Spare slot for saving the worker across a suspension; only the declaration is shown.
     */
    public SuspendingWorker stateOwner;
    public Object result;
    public int label;

    public CoroutineResumeContinuation(SuspendingWorker owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
