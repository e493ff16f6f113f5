/*
 * Serves as two callbacks over one ListScrollState, picked by variant. Variant 0 applies a scroll
 * delta: it clamps the new offset to the state's range and updates the direction flags. It then
 * either shifts the current layout in place or adjusts the scroll fraction and asks for a
 * remeasure, and it returns how much was consumed. Any other variant prefetches nested items at
 * the state's first index inside the current snapshot.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.jvm.functions.Function1;

public final class LazyListScrollLambda implements Function1 {
   public final int variant;
   public final ListScrollState state;

   public LazyListScrollLambda(ListScrollState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o) {
      UnitValue unit = UnitValue.INSTANCE;
      ListScrollState state = this.state;
      switch (this.variant) {
         case 0: {
            Float value = (Float)o;
            Number number = value;
            float delta = value;
            long currentOffset = AppUtils.scrollOffset(state);
            // Fractions of a pixel are carried in scrollRemainder, so repeated small deltas add up
            // instead of being lost to rounding.
            float total = state.scrollRemainder + delta;
            long rounded = NumberUtils.roundToLong(total);
            state.scrollRemainder = total - (float)rounded;
            // tiny deltas are reported back unchanged
            if (!(Math.abs(delta) < 1.0E-4F)) {
               // With offset 100, rounded 30 and a range of 0 to 120, target is 130 and coerced is
               // 120, so clamped is true and consumed is 20.
               long target = currentOffset + rounded;
               long coerced = ViewHelpers.coerceIn(target, state.minOffset, state.maxOffset);
               boolean clamped = target != coerced;
               long consumed = coerced - currentOffset;
               float consumedFloat = (float)consumed;
               state.lastConsumed = consumedFloat;
               // The direction flags change only when some distance was consumed.
               if (Math.abs(consumed) != 0L) {
                  ((StateHolder2)state.scrolledForward).setValue(consumedFloat > 0.0F);
                  ((StateHolder2)state.scrolledBackward).setValue(consumedFloat < 0.0F);
               }

               MeasuredLayout current = (MeasuredLayout)((StateHolder2)state.layoutInfo).getValue();
               int consumedInt = (int)consumed;
               // Content moves opposite to the scroll, so layouts are shifted by the negated
               // distance.
               int shift = -consumedInt;
               MeasuredLayout shifted = current.shiftedBy(shift);
               MeasuredLayout applied = null;
               // The in-place shift is used only if the main layout and, when present, the
               // secondary layout both accept it; otherwise the fallback below runs.
               if (shifted != null) {
                  MeasuredLayout secondary = state.secondaryLayout;
                  if (secondary != null) {
                     MeasuredLayout secondaryShifted = secondary.shiftedBy(shift);
                     if (secondaryShifted != null) {
                        state.secondaryLayout = secondaryShifted;
                        applied = shifted;
                     }
                  } else {
                     applied = shifted;
                  }
               }

               if (applied != null) {
                  state.applyLayout(applied, state.applyMode, true);
                  state.placementTrigger.setValue(unit);
               } else {
                  // In the fallback the consumed pixels become a fraction of an item, so 30 over
                  // an item size of 120 adds 0.25, a size of 0 adds nothing, and a remeasure is
                  // requested.
                  ScrollPosition position = state.scrollPosition;
                  ListScrollState owner = (ListScrollState)position.owner;
                  MutableFloatState fraction = (MutableFloatState)position.offsetFraction;
                  float change;
                  if (owner.itemSize() != 0) {
                     change = (float)consumedInt / (float)owner.itemSize();
                  } else {
                     change = 0.0F;
                  }

                  float updated = ((FloatStateImpl)fraction).currentValue() + change;
                  ((FloatStateImpl)fraction).assign(updated);
                  Remeasurement remeasurement = (Remeasurement)((StateHolder2)state.remeasurement).getValue();
                  if (remeasurement != null) {
                     remeasurement.j();
                  }
               }

               // A clamped scroll reports the distance actually consumed, 20 in the example above;
               // otherwise the whole incoming delta is reported.
               delta = (clamped ? Long.valueOf(consumed) : number).floatValue();
            }

            return delta;
         }
         default: {
            NestedPrefetchScope scope = (NestedPrefetchScope)o;
            Function1 observer = null;
            // The prefetch runs with the current snapshot made current, and the previous snapshot
            // and its read observer are restored in finally, even if the prefetch throws.
            SnapshotHandle snapshot = ObjectCache2.current();
            if (snapshot != null) {
               observer = snapshot.readObserver();
            }

            SnapshotHandle previous = ObjectCache2.makeCurrent(snapshot);

            try {
               scope.a(state.firstIndex);
            } finally {
               ObjectCache2.restore(snapshot, previous, observer);
            }

            return unit;
         }
      }
   }
}
