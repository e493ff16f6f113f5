/*
 * Suspension frame for Collector.emit: when resumed, it stores the incoming value and calls emit
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation extends ContinuationFrame {
    public final /* synthetic */ Collector collector;
    public FlowSlot slot;
    public Object result;
    public int label;
    public Collector collectorRef;


    public FlowCollectorContinuation(Collector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // The value passed to emit is null on this re-entry; state travels in this frame's result
        // and label fields.
        return this.collector.emit(null, this);
    }
}
