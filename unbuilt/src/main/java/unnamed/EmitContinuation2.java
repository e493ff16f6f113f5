/*
 * Continuation that stores the resumed result and calls flow.emit again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public EmitContinuation2(FlowEmitter flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
