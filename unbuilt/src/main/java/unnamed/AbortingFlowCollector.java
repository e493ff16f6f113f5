/*
 * Flow collector that takes the first emitted value, stores it in target.b, then throws
 * AbortFlowException to stop the upstream flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class AbortingFlowCollector implements FlowCollector {
    public final int mode;
    public final nf3 target;

    public AbortingFlowCollector(nf3 target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                this.target.b = obj;
                // The exception carries this collector, so the catcher can check the abort is its
                // own before reading target.b.
                throw new AbortFlowException(this);
            default:
                this.target.b = obj;
                throw new AbortFlowException(this);
        }
    }
}
