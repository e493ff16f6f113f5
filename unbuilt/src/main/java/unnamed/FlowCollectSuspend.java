/*
 * Holds the suspended state of FlowSource.collect: L$0 to L$4 keep values across a suspension,
 * label records where to resume, and result keeps the outcome passed back in.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectSuspend extends ContinuationImpl {
    public FlowSource L$0;
    public FlowCollector L$1;
    public FlowSlot L$2;
    public Job L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final FlowSource this$0;

    public FlowCollectSuspend(FlowSource flowSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of label marks this call as a resumption; collect gets a null
        // collector and this object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        this.this$0.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
