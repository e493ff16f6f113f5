/*
 * Continuation frame for ImageLoaderLog.awaitPointerEvent. On resume it stores the result, sets
 * the top bit of label and calls awaitPointerEvent again with this frame.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;

public final class PointerAwaitContinuation extends ContinuationImpl {
    public int label;
    public AwaitPointerEventScope scope;

    public PointerAwaitContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageLoaderLog.awaitPointerEvent(null, this);
    }
}
