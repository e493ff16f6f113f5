/*
 * Continuation for a suspended performFling call: on resume it stores the result, sets the label's
 * top bit and re-enters performFling with this continuation.
 */
package unnamed;

public final class SuspendedSpecContinuation extends ContinuationImpl {
    public final FlingBehaviorAdapter owner;
    public Object result;
    public int label;

    public SuspendedSpecContinuation(FlingBehaviorAdapter flingBehaviorAdapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flingBehaviorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells performFling it is being resumed through this object rather than
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performFling(null, 0.0f, this);
    }
}
