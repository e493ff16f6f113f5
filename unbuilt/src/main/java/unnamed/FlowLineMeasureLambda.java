/*
 * Given a placeable or null, reads its main-axis and cross-axis sizes through the captured flow
 * measure policy and packs both into a PackedSize. A null item gives sizes of 0 and 0. Both mode
 * branches perform the same steps and return the unit value.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLineMeasurePolicy;

import kotlin.jvm.functions.Function1;

public final class FlowLineMeasureLambda implements Function1 {
   /**
    * Selects the switch branch; 0 and every other value run identical code.
    */
   public final int mode;
   public final FlowLayoutState state;
   public final FlowLayoutPolicy measurePolicy;

   public FlowLineMeasureLambda(FlowLayoutState state, FlowLayoutPolicy measurePolicy, int mode) {
      this.mode = mode;
      this.state = state;
      this.measurePolicy = measurePolicy;
   }

   @Override
   public final Object invoke(Object item) {
      int mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      // The field's FlowLayoutPolicy value is used through the FlowLineMeasurePolicy interface for
      // its two axis-size methods.
      FlowLineMeasurePolicy policy = this.measurePolicy;
      FlowLayoutState layoutState = this.state;
      LayoutPlaceable placeable = (LayoutPlaceable)item;
      switch (mode) {
         case 0:
            int mainSize = 0;
            int crossSize;
            if (placeable != null) {
               mainSize = policy.mainAxisSize(placeable);
               crossSize = policy.crossAxisSize(placeable);
            } else {
               crossSize = 0;
            }

            // Both sizes are combined into one long; a null placeable packs (0, 0).
            long packedSize = PackedSize.pack(mainSize, crossSize);
            new PackedSize(packedSize);
            // Throws NullPointerException if the captured state is null.
            layoutState.getClass();
            return unit;
         default:
            mainSize = 0;
            if (placeable != null) {
               mainSize = policy.mainAxisSize(placeable);
               crossSize = policy.crossAxisSize(placeable);
            } else {
               crossSize = 0;
            }

            packedSize = PackedSize.pack(mainSize, crossSize);
            new PackedSize(packedSize);
            layoutState.getClass();
            return unit;
      }
   }
}
