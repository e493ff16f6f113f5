/*
 * Continuation for a suspending ShowState.mutate call. When it is resumed it stores the result,
 * sets the sign bit of label, and calls mutate again, passing null arguments and itself.
 */
package unnamed;

public final class DelegateContinuation extends ig0 {
    public int I$0;
    public Object result;
    public int label;
    public final ShowState owner;

    public DelegateContinuation(ShowState owner, ig0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mutate(null, null, this);
    }
}
