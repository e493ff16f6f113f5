/*
 * Continuation object for resuming PointerGestures.waitForUpOrCancellation; it keeps the scope,
 * pass, last result and resume label between suspensions.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;

public final class AwaitPointerEventScopeContinuation extends SuspendContinuation {
    public AwaitPointerEventScope scope;
    public PointerEventPhase pass;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the next call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return PointerGestures.waitForUpOrCancellation(null, null, this);
    }

    public AwaitPointerEventScopeContinuation(Continuation completion) {
        super(completion);
    }
}
