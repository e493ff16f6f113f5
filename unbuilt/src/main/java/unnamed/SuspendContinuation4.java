/*
 * Resumption frame for PointerInputScopeImpl.awaitEvent. It records the result, sets the sign bit
 * of label, and calls awaitEvent again with 0L, null and itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
    public Object result;
    public final PointerInputScopeImpl owner;
    public int label;

    public SuspendContinuation4(PointerInputScopeImpl owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitEvent(0L, null, this);
    }
}
