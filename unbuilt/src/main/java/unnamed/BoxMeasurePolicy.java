/*
 * Measures and sizes a box layout whose children all share one alignment. With no children the box
 * takes the minimum constraints. With one child it takes the larger of the minimum and the child's
 * size. With several it takes the largest width and height across the children, then measures
 * children marked matchParentSize at exactly that size. Placement is handed to
 * SingleChildPlacement or ChildrenPlacement, which receive this policy and the measured
 * placeables.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
   public final Alignment alignment;
   /**
    * When false, children are measured with the minimum bounds removed from the box's constraints,
    * so they may come out smaller than the box.
    */
   public final boolean propagateMinConstraints;

   public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         if (o instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy other = (BoxMeasurePolicy)o;
            // Two policies are equal when their alignments match by EqualityUtils and the flags
            // match, which agrees with hashCode.
            if (EqualityUtils.areEqual(this.alignment, other.alignment) && this.propagateMinConstraints == other.propagateMinConstraints) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.alignment.hashCode();
      return Boolean.hashCode(this.propagateMinConstraints) + hash * 31;
   }

   @Override
   public final MeasureResult measure_3p2s80s(MeasureScope scope, List list, long constraints) {
      // No alignment lines are reported in any case.
      EmptyLineMap lines = EmptyLineMap.INSTANCE;
      if (list.isEmpty()) {
         // Without children, the box is sized to the minimum width and height.
         return scope.a0(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), lines, new CallbackLambda(10));
      } else {
         long childConstraints;
         // With the flag set, children receive the box's constraints unchanged, minimums included.
         if (this.propagateMinConstraints) {
            childConstraints = constraints;
         } else {
            // masks out the minimum bounds from the packed constraints
            childConstraints = constraints & ~0x1fffffffcL;
         }

         // A single child is measured once, on one of the two paths below depending on whether it
         // matches the parent size.
         if (list.size() == 1) {
            Measurable measurable = (Measurable)list.get(0);
            Object parentData = measurable.n();
            BoxChildData childData = null;
            if (parentData instanceof BoxChildData) {
               childData = (BoxChildData)parentData;
            }

            PlaceableItem placeable;
            int boxWidth;
            int boxHeight;
            // A child without BoxChildData counts as not matching the parent size; minimums of
            // 50x50 and a child of 30x80 give a box of 50x80.
            if (childData == null || !childData.matchParentSize) {
               placeable = measurable.O(childConstraints);
               boxWidth = Math.max(ConstraintValues.minWidth(constraints), placeable.width);
               boxHeight = Math.max(ConstraintValues.minHeight(constraints), placeable.height);
            } else {
               // A lone matchParentSize child cannot enlarge the box, so the box is the minimum
               // size and the child is measured at exactly that size.
               boxWidth = ConstraintValues.minWidth(constraints);
               boxHeight = ConstraintValues.minHeight(constraints);
               int width = ConstraintValues.minWidth(constraints);
               int height = ConstraintValues.minHeight(constraints);
               // Negative sizes are rejected through LayoutErrors.fail before the fixed
               // constraints are built.
               if (!(height >= 0 & width >= 0)) {
                  LayoutErrors.fail("width and height must be >= 0");
               }

               placeable = measurable.O(ConstraintsFactory.make(width, width, height, height));
            }

            return scope.a0(boxWidth, boxHeight, lines, new SingleChildPlacement(placeable, measurable, scope, boxWidth, boxHeight, this));
         } else {
            // Indexes match the list, so entries for matchParentSize children stay null until the
            // second pass.
            PlaceableItem[] placeables = new PlaceableItem[list.size()];
            // Kept in IntHolder objects so the same running maximum is handed on to
            // ChildrenPlacement.
            IntHolder boxWidth = new IntHolder();
            boxWidth.value = ConstraintValues.minWidth(constraints);
            IntHolder boxHeight = new IntHolder();
            boxHeight.value = ConstraintValues.minHeight(constraints);
            boolean hasMatchParentSizeChildren = false;
            int size = list.size();

            for(int i = 0; i < size; ++i) {
               Measurable measurable = (Measurable)list.get(i);
               Object parentData = measurable.n();
               BoxChildData childData;
               if (parentData instanceof BoxChildData) {
                  childData = (BoxChildData)parentData;
               } else {
                  childData = null;
               }

               // The first pass grows the box to the largest width and height of the other
               // children; minimums of 0x0 and children of 100x50 and 80x120 give a box of
               // 100x120.
               if (childData == null || !childData.matchParentSize) {
                  PlaceableItem placeable = measurable.O(childConstraints);
                  placeables[i] = placeable;
                  boxWidth.value = Math.max(boxWidth.value, placeable.width);
                  boxHeight.value = Math.max(boxHeight.value, placeable.height);
               } else {
                  hasMatchParentSizeChildren = true;
               }
            }

            // children that match the parent size are measured once the box size is known
            if (hasMatchParentSizeChildren) {
               // A dimension still at Integer.MAX_VALUE gets a minimum of 0; otherwise minimum and
               // maximum both equal the box size, so the 100x120 box above measures each matching
               // child at exactly 100x120.
               int width = boxWidth.value;
               int minWidth = width != Integer.MAX_VALUE ? width : 0;
               int height = boxHeight.value;
               long matchParentConstraints = ConstraintsFactory.create(minWidth, width, height != Integer.MAX_VALUE ? height : 0, height);
               int count = list.size();

               for(int i = 0; i < count; ++i) {
                  Measurable measurable = (Measurable)list.get(i);
                  Object parentData = measurable.n();
                  BoxChildData childData;
                  if (parentData instanceof BoxChildData) {
                     childData = (BoxChildData)parentData;
                  } else {
                     childData = null;
                  }

                  if (childData != null && childData.matchParentSize) {
                     // Only matchParentSize children are measured here; the others keep their
                     // first-pass placeables.
                     placeables[i] = measurable.O(matchParentConstraints);
                  }
               }
            }

            // The box size is final at this point; the placement lambda receives the placeables
            // and the size holders for positioning.
            return scope.a0(boxWidth.value, boxHeight.value, lines, new ChildrenPlacement(placeables, list, scope, boxWidth, boxHeight, this));
         }
      }
   }

   @Override
   public final String toString() {
      return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
   }
}
