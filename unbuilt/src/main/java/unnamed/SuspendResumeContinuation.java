/*
 * Continuation object for a suspending call to SuspendingController.perform. It stores the value
 * it was resumed with, then calls perform again, passing itself as the continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public CapturedState result;
    public Object lastResult;
    public int resumeState;
    public final SuspendingController owner;

    public SuspendResumeContinuation(SuspendingController controller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of resumeState and keeps the lower bits; for example, 2 becomes
        // 0x80000002.
        this.resumeState = this.resumeState | Integer.MIN_VALUE;
        SuspendingController controller = this.owner;
        return controller.perform(0L, null, this);
    }
}
