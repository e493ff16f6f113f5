/*
 * A ScrollableState whose scrolling is driven by the onDelta function. dispatchRawDelta passes
 * each delta to that function and returns the amount it reports back. scroll runs the given block
 * as a coroutine through CoroutineScopes.runInScope. Whether a scroll is in progress is read from
 * a Compose MutableState, so readers of that state observe its changes.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultScrollableState implements ScrollableState {
   public final MutableState isScrollingOwner;
   public final MutableState scrollInProgress;
   public final Function1 onDelta;
   public final MutableState isDragging;
   public final DeltaScrollScope scrollScope;
   public final ScrollMutex scrollMutex;

   public DefaultScrollableState(Function1 onDelta) {
      this.onDelta = onDelta;
      this.scrollScope = new DeltaScrollScope(this);
      this.scrollMutex = new ScrollMutex();
      // All three states start at false, and the scroll scope is handed this instance.
      Boolean initial = false;
      this.scrollInProgress = androidx.compose.runtime.h.h(initial);
      this.isDragging = androidx.compose.runtime.h.h(initial);
      this.isScrollingOwner = androidx.compose.runtime.h.h(initial);
   }

   @Override
   public boolean a() {
      return (boolean) this.scrollInProgress.getValue();
   }

   @Override
   public Object scroll(ScrollPriority priority, Function2 block, SuspendContinuation continuation) {
      Object result = CoroutineScopes.runInScope(new MultiSuspendLambda(this, priority, block, null, 15), continuation);
      // COROUTINE_SUSPENDED is passed back so that the caller suspends; any finished result is
      // reported as Unit.
      return result == CoroutineSignals.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
   }

   @Override
   public float dispatchRawDelta(float delta) {
      Object consumed = this.onDelta.invoke(delta);
      return ((Number)consumed).floatValue();
   }
}
