/*
 * Stores the resumed result, sets the sign bit of label to flag a resume, and re-enters
 * SuspendTask.execute with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendContinuation2(SuspendTask owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
