/*
 * Runs frame-time callbacks for Compose on an Android Choreographer. The suspending method K wraps
 * its function in a FrameCallback tied to a cancellable continuation. It then queues that callback
 * on a shared FrameDispatcher when both use the same Choreographer, or otherwise posts it directly
 * to this clock's own Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoreographerFrameClock implements MonotonicFrameClock {
    public final Choreographer choreographer;
    public final FrameDispatcher dispatcher;

    public ChoreographerFrameClock(Choreographer choreographer, FrameDispatcher frameDispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = frameDispatcher;
    }

    @Override
    public final Object W(Object obj, Function2 function2) {
        // Invokes the given function with the initial value and this clock.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element o(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext E(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext p(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }

    @Override
    public final Object K(Function1 function1, Continuation continuation) {
        FrameDispatcher frameDispatcher = this.dispatcher;
        // The continuation is intercepted and made cancellable before anything is scheduled, so a
        // cancel at any later point reaches the handler registered below.
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, AppConfig.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        FrameCallback frameCallback = new FrameCallback(cancellableContinuation2, this, function1);
        if (Intrinsics.areEqual(frameDispatcher.choreographer, this.choreographer)) {
            synchronized (frameDispatcher.lock) {
                frameDispatcher.callbacks.add(frameCallback);
                // Callbacks are batched under the dispatcher's lock: only a request made while
                // nothing is scheduled posts the dispatcher's single frame callback, and later
                // requests just join the list.
                if (!frameDispatcher.scheduled) {
                    frameDispatcher.scheduled = true;
                    frameDispatcher.choreographer.postFrameCallback(frameDispatcher.callback);
                }
            }
            cancellableContinuation2.invokeOnCancellation(new CancellationHandler(5, frameDispatcher, frameCallback));
        } else {
            // With a different Choreographer there is no batching, and each request posts its own
            // callback.
            this.choreographer.postFrameCallback(frameCallback);
            cancellableContinuation2.invokeOnCancellation(new CancellationHandler(6, this, frameCallback));
        }
        return cancellableContinuation2.getResult();
    }
}
