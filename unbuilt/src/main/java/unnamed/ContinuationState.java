/*
 * Saved state for a suspended TextProcessor.process call: its fields hold locals across
 * suspension, and label records the resume point. invokeSuspend stores the result, sets label's
 * sign bit, and re-enters process with this state.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public long position;
    public CharSequence text;
    public FlowTarget target;
    public Object spilled;
    public int label;
    public final TextProcessor owner;

    public ContinuationState(TextProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TextProcessor.process(this.owner, null, 0L, null, this);
    }
}
