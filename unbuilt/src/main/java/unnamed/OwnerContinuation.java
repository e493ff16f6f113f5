/*
 * Continuation that re-enters its owner's handle method. invokeSuspend saves the result, sets the
 * sign bit of label while keeping its other bits, and then calls handle(null, null, this).
 */
package unnamed;

public final class OwnerContinuation extends SuspendContinuation {
    public final SuspendHandler $owner;
    public HandlerState stateMachine;
    public Object result;
    public int label;

    public OwnerContinuation(SuspendHandler owner, SuspendContinuation continuation) {
        super(continuation);
        this.$owner = owner;
    }

    @Override // unnamed.SuspendContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.$owner.handle(null, null, this);
    }
}
