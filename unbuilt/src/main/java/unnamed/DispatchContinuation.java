package unnamed;

/**
 * Continuation state for a suspended dispatch; the spilled fields hold locals across suspension
 * points so the dispatcher can resume at the recorded stage.
 */
public final class DispatchContinuation extends ContinuationImpl {

    public Object sourceRef;
    public StateHolder stateRef;

    public int stage;
    public int index;

    public Object result;
    public int flags;
    public final SuspendDispatcher owner;

    public DispatchContinuation(SuspendDispatcher dispatcher, ContinuationImpl prevContinuation) {
        super(prevContinuation);
        owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.flags;
        this.result = obj;
        // The sign bit marks this continuation as being resumed
        this.flags = i | Integer.MIN_VALUE;
        // Re-enters the dispatcher with null arguments; the saved fields and flags tell it to
        // continue rather than start a new call.
        return SuspendDispatcher.dispatch(this.owner, null, null, this);
    }
}
