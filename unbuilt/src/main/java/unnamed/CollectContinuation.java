/*
 * Carries the suspended state of SourceFlow.collect: the collector, one more saved value, the
 * resume result and a label. invokeSuspend stores the result, sets the label's sign bit and calls
 * collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public FlowCollector L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final SourceFlow this$0;

    public CollectContinuation(SourceFlow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
