/*
 * Suspend frame for AwaitPointerKt.awaitPointer. It keeps the scope, event and label across
 * suspensions, and on resume it stores the result and calls awaitPointer again with itself.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;

public final class AwaitEventContinuation extends SuspendFrame {

    public AwaitPointerEventScope scope;
    public EventRecord event;
    public Object result;
    public int label;

    public AwaitEventContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return AwaitPointerKt.awaitPointer(null, 0L, this);
    }
}
