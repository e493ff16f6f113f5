/*
 * Ties coroutine work for a View to its LifecycleOwner by reacting to lifecycle events. ON_CREATE
 * launches a coroutine block in the given scope, ON_START opens the optional latch and resumes one
 * paused continuation, ON_STOP marks work paused, and ON_DESTROY shuts the holder down. ON_STOP
 * and ON_START share the isPaused flag under stateLock, so a pause and the resume after it cannot
 * interleave.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public final class LifecycleBoundObserver implements LifecycleEventObserver {
    public final ValueHolder coroutineState;
    public final ViewCompositionHolder awaitState;
    public final View boundView;
    /**
     * May be null; ON_START then skips the latch step.
     */
    public final FrameClockHolder pendingHolder;
    public final LaunchScope scope;

    public LifecycleBoundObserver(LaunchScope scope, FrameClockHolder pendingHolder, ViewCompositionHolder viewCompositionHolder, ValueHolder coroutineState, View view) {
        this.scope = scope;
        this.pendingHolder = pendingHolder;
        this.awaitState = viewCompositionHolder;
        this.coroutineState = coroutineState;
        this.boundView = view;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        CancellableContinuation continuation = null;
        switch (event) {
            case ON_CREATE:
                // The block receives both holders, the owner, this observer and the view.
                CoroutineUtils.launch(this.scope, null, StartMode.UNDISPATCHED, new LifecycleCoroutineBlock(this.coroutineState, this.awaitState, lifecycleOwner, this, this.boundView, null, 3), 1);
                return;
            case ON_START:
                FrameClockHolder holder = this.pendingHolder;
                if (holder != null) {
                    ScannerController latch = holder.latch;
                    // The same lock is taken again inside to read isOpen; Java monitors are
                    // reentrant, so this does not block.
                    synchronized (latch.lock) {
                        boolean open;
                        synchronized (latch.lock) {
                            open = latch.isOpen;
                        }
                        // The latch opens only once; when it is already open, nothing is resumed.
                        if (!open) {
                            // Swap the waiting list with the spare one, then resume every waiter.
                            ArrayList awaiters = (ArrayList) latch.awaiters;
                            latch.awaiters = (ArrayList) latch.spareList;
                            latch.spareList = awaiters;
                            latch.isOpen = true;
                            int size = awaiters.size();
                            // Waiters are resumed while the latch lock is still held.
                            for (int i = 0; i < size; i++) {
                                ((Continuation) awaiters.get(i)).resumeWith(UnitInstance.INSTANCE);
                            }
                            // The drained list is cleared and kept as the spare, so the two lists
                            // are reused rather than reallocated.
                            awaiters.clear();
                        }
                    }
                }
                ViewCompositionHolder viewCompositionHolder = this.awaitState;
                synchronized (viewCompositionHolder.stateLock) {
                    // Only a paused holder yields a continuation, so ON_START without a prior
                    // ON_STOP resumes nothing.
                    if (viewCompositionHolder.isPaused) {
                        viewCompositionHolder.isPaused = false;
                        continuation = viewCompositionHolder.nextContinuation();
                    }
                }
                // The continuation is resumed after stateLock is released, so its code never runs
                // while that lock is held.
                if (continuation != null) {
                    ((CancellableContinuation2) continuation).resumeWith(UnitInstance.INSTANCE);
                }
                break;
            case ON_STOP:
                ViewCompositionHolder viewCompositionHolder2 = this.awaitState;
                synchronized (viewCompositionHolder2.stateLock) {
                    // Only the flag is set; the next ON_START clears it and resumes one
                    // continuation.
                    viewCompositionHolder2.isPaused = true;
                }
                return;
            case ON_DESTROY:
                this.awaitState.shutdown();
                return;
            // These events need no action.
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                break;
            default:
                SwitchErrors.throwNoMatch();
                return;
        }
    }
}
