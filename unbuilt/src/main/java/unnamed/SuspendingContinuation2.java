/*
 * Resumes ProducerHandler.handle with this object after suspension, keeping its label and last
 * result.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ProducerHandler owner;

    public SuspendingContinuation2(ProducerHandler owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result2;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        result2 = this.owner.handle(null, 0, 0L, this);
        // The suspension marker is returned as it is; any other result is wrapped in a
        // ValueHolder.
        return result2 == SuspendState.COROUTINE_SUSPENDED ? result2 : new ValueHolder(result2);
    }
}
