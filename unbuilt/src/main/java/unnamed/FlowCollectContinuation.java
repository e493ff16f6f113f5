/*
 * Continuation frame for a suspended flow collect. Its mutable fields hold state kept across
 * suspension, and on resume invokeSuspend stores the result and calls collect again on the same
 * flow with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation extends ig0 {
    public CollectingFlow sharedFlow;
    public FlowCollector collector;
    public CollectorSlot pendingCollector;
    public int label;
    public Object result;
    public final CollectingFlow flow;

    public FlowCollectContinuation(CollectingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as a resumption.
        this.label |= 0x80000000;
        // Null is passed for the collector when resuming.
        return this.flow.collect(null, this);
    }
}
