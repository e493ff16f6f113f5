/*
 * Compose ScrollableState that keeps an index, a last index and a maximum as MutableIntState
 * values. Scrolling is handed to an inner DefaultScrollableState built from a StateObserver bound
 * to this object, and the can-scroll answers come from state objects computed by ScrollStateLambda
 * in modes 0 and 1.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function2;

public final class ComposeScrollableState implements ScrollableState {
    public static final ResourceHolder SAVER;
    public final androidx.compose.runtime.e canScrollBackward;
    public final androidx.compose.runtime.e canScrollForward;
    public final MutableIntState currentIndex;
    public final MutableIntState lastIndex;
    public final MutableIntState maxValue;
    public float pendingDelta;
    public final MutatorMutex scrollMutex;
    public final DefaultScrollableState scrollMutexState;

    static {
        SaverFactory saverFactory = new SaverFactory(16, (byte) 0);
        RestoreFactory initializer = new RestoreFactory(0);
        // The static SAVER combines a SaverFactory and a RestoreFactory in one ResourceHolder.
        SAVER = new ResourceHolder(22, saverFactory, initializer);
    }

    public ComposeScrollableState(int initialFirstVisibleItemIndex) {
        this.currentIndex = androidx.compose.runtime.h.e(initialFirstVisibleItemIndex);
        this.lastIndex = androidx.compose.runtime.h.e(0);
        this.scrollMutex = new MutatorMutex();
        this.maxValue = androidx.compose.runtime.h.e(Integer.MAX_VALUE);
        StateObserver scrollByState = new StateObserver(15, this);
        // StateObserver receives this before the constructor finishes, so canScrollForward and
        // canScrollBackward are still null at that point.
        this.scrollMutexState = new DefaultScrollableState(scrollByState);
        this.canScrollForward = androidx.compose.runtime.h.c(new ScrollStateLambda(this, 0));
        this.canScrollBackward = androidx.compose.runtime.h.c(new ScrollStateLambda(this, 1));
    }

    @Override
    public final boolean a() {
        return this.scrollMutexState.a();
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 function2, ContinuationImpl continuationImpl) {
        Object scroll = this.scrollMutexState.scroll(mutatePriority, function2, continuationImpl);
        // The coroutine suspension marker is passed through so the caller suspends; a completed
        // result is reported as Unit.
        return scroll == CoroutineSingletons.COROUTINE_SUSPENDED ? scroll : Unit.INSTANCE;
    }

    @Override
    public final boolean c() {
        // This is the backward value from the ScrollStateLambda in mode 1; d() below gives the
        // forward value from mode 0.
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return this.scrollMutexState.dispatchRawDelta(f);
    }
}
