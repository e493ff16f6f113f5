/*
 * Saved state for resuming detectSelectionGesture: the pointer scope, drag observer and selection
 * handle are kept in these fields across a suspension.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;

public final class PointerGestureContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public AwaitPointerEventScope scope;
    public TextDragObserver dragObserver;
    public PointerState selectionHandle;

    public PointerGestureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes null arguments together with this object, whose fields hold the state for the
        // resumed call.
        return PointerGestureHelper.detectSelectionGesture(null, null, null, this);
    }
}
