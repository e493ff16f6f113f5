/*
 * Resumption state for ResumableOperation.process: invokeSuspend saves the result, sets the sign
 * bit of label and calls process again with two nulls and this continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {
    public ResumableOperation pending;
    public FeatureFlagEvaluateData state;
    public Object result;
    public int label;

    public final ResumableOperation owner;
    public ResumeContinuation2(ResumableOperation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only adds the sign bit.
        label |= Integer.MIN_VALUE;
        return owner.process(null, null, this);
    }
}
