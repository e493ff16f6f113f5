/*
 * Holds the suspended state of PointerAwaiter.await: its scope, its pointer state, its result and
 * its label. On resume, invokeSuspend stores the result, sets the label's top bit and calls await
 * again with null arguments and this object, so await can restore its locals from these fields.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;

public final class AwaitPointerContinuation extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public PointerState pointerState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return PointerAwaiter.await(null, null, this);
    }

    public AwaitPointerContinuation(Continuation continuation) {
        super(continuation);
    }
}
