/*
 * Combines a Compose MutableState and a coroutine context into one object that serves as both a
 * coroutine scope and the state. Reads, writes and destructuring calls pass straight through to
 * the wrapped state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Lets a produceState block read and write the backing state while running in the given coroutine
 * context.
 */
public final class StateProducerScope implements ProduceStateScope, MutableState {
    /**
     * getCoroutineContext returns this value as it is, so coroutines started from this scope run
     * in this context.
     */
    public final CoroutineContext context;
    public final MutableState state;

    public StateProducerScope(MutableState state, CoroutineContext coroutineContext) {
        this.state = state;
        this.context = coroutineContext;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override // androidx.compose.runtime.MutableState
    public Object getValue() {
        return this.state.getValue();
    }

    @Override // androidx.compose.runtime.MutableState
    public void setValue(Object obj) {
        // Writes go straight to the wrapped state, so anything reading that state sees the new
        // value.
        this.state.setValue(obj);
    }

    @Override // androidx.compose.runtime.MutableState
    public Object component1() {
        return this.state.component1();
    }

    @Override // androidx.compose.runtime.MutableState
    public Function1 component2() {
        // Returns the wrapped state's setter function, which Kotlin destructuring such as val
        // (value, set) = scope uses.
        return this.state.component2();
    }
}
