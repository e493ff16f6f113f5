/*
 * Continuation that, when resumed, stores the result, sets the sign bit of flags, then re-enters
 * owner.run with itself and returns its value.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ContinuationRunner owner;

    public SuspendingContinuation(ContinuationRunner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
