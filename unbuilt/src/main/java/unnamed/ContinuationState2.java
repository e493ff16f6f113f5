/*
 * Keeps the label and result of a suspended call and hands itself back to CoroutineHost.resumeWork
 * when resumed.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {
    public final CoroutineHost owner;
    public int label;
    public Object result;

    public ContinuationState2(final CoroutineHost owner, final ContinuationBase c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label before returning to resumeWork, which receives this same
        // object with the stored result.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHost.resumeWork(this.owner, this);
    }
}
