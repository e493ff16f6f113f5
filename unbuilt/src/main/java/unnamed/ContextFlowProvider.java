/*
 * Shared flow that passes collection and the replay cache to the delegate. Fusing with a new
 * context, buffer size or overflow policy goes through hw1.a0, with this flow as the source.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class ContextFlowProvider implements SharedFlow, CancellableFlow, FusibleFlow {
    public final tw3 delegate;

    public ContextFlowProvider(tw3 delegate, v24 job) {
        this.delegate = delegate;
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return hw1.a0(this, coroutineContext, i, bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.delegate.collect(flowCollector, continuation);
        // The delegate's return value is not passed on. The suspended marker is returned because
        // collecting a shared flow never completes normally.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }
}
