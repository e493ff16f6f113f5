/*
 * Resumption state for SuspendOperation.run: invokeSuspend saves the result, sets the sign bit of
 * label and calls run again with this continuation.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
    public LockToken lock;
    public SuspendOperation target;
    public Object result;
    public int label;

    public final SuspendOperation owner;
    public SuspendContinuation5(SuspendOperation shared, ContinuationImpl continuation) {
        super(continuation);
        owner = shared;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only adds the sign bit.
        label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
