/*
 * Holds the resume state of ForwardingCollector.emit. When resumed, it records the result, sets
 * the sign bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final ForwardingCollector owner;
    public Object result;
    public int label;

    public EmitContinuation(ForwardingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
