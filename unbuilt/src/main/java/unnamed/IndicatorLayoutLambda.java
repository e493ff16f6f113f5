/*
 * Placement step for a layout with tab slots; invoke runs in a placement scope and places three
 * groups in order. Items of the first list go along the top row at fixed steps. Divider content is
 * subcomposed and pinned to the bottom edge. Indicator content is subcomposed last and forced to
 * the full width by height area. Every size and constraint comes from values captured when the
 * lambda is built.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndicatorLayoutLambda extends LambdaBase implements Function1 {
    public final ArrayList dividers;
    public final SubcomposeMeasureScope measureScope;
    public final Function2 dividerContent;
    public final IntHolder spacingInfo;
    public final long constraints;
    public final int height;
    public final ComposeNode indicatorContent;
    public final ArrayList indicators;
    public final int width;

    public IndicatorLayoutLambda(ArrayList list, SubcomposeMeasureScope subcomposeMeasureScope, Function2 function2, IntHolder spacing, long l, int n, ComposeNode function3, ArrayList list2, int n2) {
        super(1);
        this.dividers = list;
        this.measureScope = subcomposeMeasureScope;
        this.dividerContent = function2;
        this.spacingInfo = spacing;
        this.constraints = l;
        this.height = n;
        this.indicatorContent = function3;
        this.indicators = list2;
        this.width = n2;
    }

    @Override
    public final Object invoke(Object object) {
        PlaceableScope placeableScope = (PlaceableScope) object;
        ArrayList items = this.dividers;
        int n = items.size();
        for (int i = 0; i < n; ++i) {
            // Item i goes to x = spacingInfo.value * i, y = 0; with a step of 120 the third item
            // (i = 2) lands at x = 240.
            PlaceableScope.placeRelative(placeableScope, (PlaceableItem) items.get(i), this.spacingInfo.value * i, 0);
        }
        List list = this.measureScope.subcompose(TabSlots.Divider, this.dividerContent);
        int dividerCount = list.size();
        for (int i = 0; i < dividerCount; ++i) {
            // Each divider is measured against a copy of the stored constraints.
            PlaceableItem divider = ((Measurable) list.get(i)).measure(ConstraintsUtil.copy(0, 0, 0, 0, 11, this.constraints));
            // Bottom-aligned: with height 48 and a divider 1 pixel tall, the divider sits at y =
            // 47.
            PlaceableScope.placeRelative(placeableScope, divider, 0, this.height - divider.height);
        }
        IndicatorContentLambda content = new IndicatorContentLambda(13, this.indicatorContent, this.indicators);
        ComposeNode indicatorSlot = new ComposeNode(content, true, 1621992604);
        List measurables = this.measureScope.subcompose(TabSlots.Indicator, indicatorSlot);
        int indicatorCount = measurables.size();
        for (int i = 0; i < indicatorCount; ++i) {
            Measurable measurable = (Measurable) measurables.get(i);
            final int d = this.width;
            // A negative width or height reports a failure before any fixed constraints are built.
            if (!(d >= 0 & this.height >= 0)) {
                IllegalStates.fail("width and height must be >= 0");
            }
            // Minimum and maximum both equal width and height, so each indicator is exactly width
            // by height and sits at the origin.
            PlaceableScope.placeRelative(placeableScope, measurable.measure(ConstraintsFactory.fixed(d, d, this.height, this.height)), 0, 0);
        }
        return UnitValue.INSTANCE;
    }
}
