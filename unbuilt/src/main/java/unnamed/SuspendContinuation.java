/*
 * Continuation object for ResourceHub.collectAndRun. On resumption it stores the resumed value in
 * result, sets the sign bit of label, and calls collectAndRun again with this same object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public final /* synthetic */ ResourceHub owner;
    public int label;
    public Object result;

    public SuspendContinuation(ResourceHub resourceHub, ContinuationImpl completion) {
        super(completion);
        this.owner = resourceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAndRun(this);
    }
}
