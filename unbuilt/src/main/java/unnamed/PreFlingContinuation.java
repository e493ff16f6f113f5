/*
 * Holds the suspended state of PreFlingHandler.onPreFling_QWom1Mo. On resume it records the
 * result, sets the label's top bit and calls that method again with 0L and itself, so the method
 * continues from its saved label.
 */
package unnamed;

public final class PreFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreFlingHandler owner;

    public PreFlingContinuation(PreFlingHandler preFlingHandler, ContinuationImpl completion) {
        super(completion);
        this.owner = preFlingHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPreFling_QWom1Mo(0L, this);
    }
}
