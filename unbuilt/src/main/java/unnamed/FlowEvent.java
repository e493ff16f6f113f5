/*
 * Compose MotionDurationScale whose scale factor lives in a MutableFloatState that starts at 1.0.
 * The coroutine-context operations hand the element and key to library helpers, and W passes the
 * given value and this element to the supplied function.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FlowEvent implements MotionDurationScale {
    public final MutableFloatState durationScale;

    public FlowEvent() {
        this.durationScale = androidx.compose.runtime.h.d(1.0f);
    }

    /**
     * Reads the scale from the shared float state, so a change made elsewhere to durationScale
     * shows up on the next read.
     */
    public final float C() {
        return this.durationScale.c();
    }

    public final CoroutineContext E(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    /**
     * Calls the function once with the incoming value and this element, and returns whatever the
     * function returns.
     */
    public final Object W(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    public final CoroutineContext.Element o(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    public final CoroutineContext p(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }
}
