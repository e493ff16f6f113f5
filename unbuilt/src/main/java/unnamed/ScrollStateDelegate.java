/*
 * Wraps another ScrollableState and passes scrolling, raw delta dispatch and in-progress checks
 * straight to it. canScrollForward and canScrollBackward come instead from two derived snapshot
 * states built over a separate position state. As derived states, they cache their value and
 * recompute only when the snapshot state they read changes. The wrapper itself holds no mutable
 * fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.jvm.functions.Function2;

public final class ScrollStateDelegate implements ScrollableState {
   public final ScrollableState delegate;
   public final androidx.compose.runtime.State canScrollBackwardState;
   public final androidx.compose.runtime.State canScrollForwardState;

   public ScrollStateDelegate(ScrollableState delegate, ScrollPositionState positionState) {
      this.delegate = delegate;
      // The second CanScrollLambda argument picks the direction: 0 feeds the backward flag and 1
      // the forward flag.
      this.canScrollBackwardState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new CanScrollLambda(positionState, 0));
      this.canScrollForwardState = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new CanScrollLambda(positionState, 1));
   }

   @Override
   public final boolean isScrollInProgress() {
      return this.delegate.isScrollInProgress();
   }

   @Override
   public final Object scroll(ScrollPriority priority, Function2 block, SuspendContinuation continuation) {
      // Scrolling is delegated unchanged, so any priority handling and suspension belong to the
      // wrapped state.
      return this.delegate.scroll(priority, block, continuation);
   }

   @Override
   public final boolean getCanScrollForward() {
      // Reading the derived state computes its value on first access and returns the cached result
      // afterwards until its inputs change.
      return (Boolean)this.canScrollForwardState.getValue();
   }

   @Override
   public final boolean getCanScrollBackward() {
      return (Boolean)this.canScrollBackwardState.getValue();
   }

   @Override
   public final float dispatchRawDelta(float delta) {
      return this.delegate.dispatchRawDelta(delta);
   }
}
