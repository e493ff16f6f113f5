/*
 * Continuation for a suspending dispatchPreFling call on its owner: each resume records the result
 * and calls dispatchPreFling again with 0L and itself.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationImpl {
    public int state;
    public final NestedScrollDispatcher owner;
    public Object result;

    public SuspendLambdaState(NestedScrollDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state as a resumed call
        this.state |= Integer.MIN_VALUE;
        return owner.dispatchPreFling(0L, this);
    }
}
