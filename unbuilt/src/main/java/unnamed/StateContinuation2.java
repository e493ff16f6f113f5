/*
 * Continuation frame for DefaultDispatcher2.process. On resume it stores the result, sets the sign
 * bit of label to mark a resumed call, and re-enters process with this same frame.
 */
package unnamed;

public final class StateContinuation2 extends ContinuationBase {
    public Object result;
    public final DefaultDispatcher2 owner;
    public int label;
    public FeatureFlagRepository state;

    public StateContinuation2(DefaultDispatcher2 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
