/*
 * A Compose layout modifier node that insets its child by padding. It measures the child with
 * constraints reduced by the horizontal and vertical padding totals. It then sizes itself to the
 * child plus the padding, clamped to the incoming constraints, and places the child at the left
 * and top padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

public final class PaddingNode extends ModifierNodeBase implements LayoutModifierNode {
    public PaddingValues padding;

    @Override // androidx.compose.ui.layout.LayoutModifierNode
    public final MeasureResult e(MeasureScope measureScope, Measurable measurable, long j) {
        PaddingValues paddingValues = this.padding;
        float fB = paddingValues.b(measureScope.getLayoutDirection());
        float fD = paddingValues.d();
        float fC = paddingValues.c(measureScope.getLayoutDirection());
        float fA = paddingValues.a();
        if ((Float.compare(fB, 0.0f) < 0) | (Float.compare(fD, 0.0f) < 0) | (Float.compare(fC, 0.0f) < 0) | (Float.compare(fA, 0.0f) < 0)) {
            PaddingPreconditions.requireNonNegative("Padding must be non-negative");
        }
        int left = measureScope.j1(fB);
        int i = measureScope.j1(fC) + left;
        int top = measureScope.j1(fD);
        // Example: if j1 gives 8 for left and 4 for right, i is 12. The child is measured with
        // constraints 12 narrower, the node's width is the child's width plus 12 clamped to j, and
        // the child is placed 8 from the left.
        int i2 = measureScope.j1(fA) + top;
        PlaceableItem placeableItemO = measurable.O(ConstraintUtils.offsetBy(-i, -i2, j));
        int iConstrainWidth = ConstraintUtils.constrainWidth(placeableItemO.width + i, j);
        int iConstrainHeight = ConstraintUtils.constrainHeight(placeableItemO.height + i2, j);
        return measureScope.a0(iConstrainWidth, iConstrainHeight, EmptyMap.instance, new PlacementBlock(placeableItemO, left, top, 2));
    }
}
