/*
 * Holds suspended state for PullToRefreshNestedScrollNode.settleBeforeFling: a target node, an
 * offset and the resumed value. On resume it stores the value, sets the top bit of label and calls
 * settleBeforeFling(0.0f, this) on owner.
 */
package unnamed;

public final class SlideContinuation extends ContinuationBase {
    public PullToRefreshNestedScrollNode target;
    public float offset;
    public Object parentState;
    public final PullToRefreshNestedScrollNode owner;
    public int label;

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.parentState = obj;
        this.label |= 0x80000000;
        return this.owner.settleBeforeFling(0.0f, this);
    }

    public SlideContinuation(PullToRefreshNestedScrollNode pullToRefreshNestedScrollNode, ContinuationBase continuation) {
        super(continuation);
        this.owner = pullToRefreshNestedScrollNode;
    }
}
