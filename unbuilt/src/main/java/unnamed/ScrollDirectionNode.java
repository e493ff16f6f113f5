/*
 * Lays out one child scrollable along one axis and publishes its scroll limits. measure gives the
 * child unbounded room along the scroll axis, clamps the node's own size to the incoming
 * constraints, and writes the overflow as maxValue and the clamped extent as viewportSize into the
 * shared ScrollPositionState, lowering currentValue when it exceeds the new maximum.
 * applySemantics exposes an AxisRange whose getters hold this node. The vertical flag selects the
 * axis in every method.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ScrollDirectionNode extends ModifierNodeBase implements LayoutModifierNode, SemanticsModifierNode {
    public boolean vertical;
    public ScrollPositionState state;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int g;
        ScrollableChecks.checkContainerConstraints( j, vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal );
        // Along the scroll axis the child's maximum becomes Integer.MAX_VALUE; across it the
        // incoming maximum is kept.
        int max = vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight( j );
        LayoutPlaceable placeable = measurable.O( ConstraintsUtil.copy( 0, vertical ? ConstraintsUtil.maxWidth( j ) : Integer.MAX_VALUE, 0, max, 5, j ) );
        int min = Math.min( placeable.width, ConstraintsUtil.maxWidth( j ) );
        int min2 = Math.min( placeable.height, ConstraintsUtil.maxHeight( j ) );
        // Overflow along the axis is the child's extent minus the clamped extent: a vertical child
        // 1500 high under maxHeight 1000 gives min2 1000 and i 500.
        int i = placeable.height - min2;
        int i2 = placeable.width - min;
        if (!vertical) {
            i = i2;
        }
        ScrollPositionState value = state;
        MutableIntState maxValueState = value.maxValue;
        MutableIntState currentValueState = value.currentValue;
        ((IntStateImpl) maxValueState).setIntValue( i );
        SnapshotHandle snapshot = ObjectCache2.currentSnapshot();
        Function1 r = null;
        if (snapshot != null) {
            r = snapshot.readObserver();
        }
        SnapshotHandle previous = ObjectCache2.makeCurrent( snapshot );
        try {
            // With current 700 and i 500 the position drops to 500; the finally block restores the
            // previous snapshot even if the state access throws.
            if (((IntStateImpl) currentValueState).getIntValue() > i) {
                ((IntStateImpl) currentValueState).setIntValue( i );
            }
        } finally {
            ObjectCache2.restoreCurrent( snapshot, previous, r );
        }
        ScrollPositionState value2 = state;
        // viewportSize gets the clamped extent along the scroll axis, min2 when vertical and min
        // otherwise.
        if (vertical) {
            g = min2;
        } else {
            g = min;
        }
        ((IntStateImpl) value2.viewportSize).setIntValue( g );
        PlacementLambda placement = new PlacementLambda( this, i, placeable, 1 );
        return measureScope.a0( min, min2, EmptyLinesMap.INSTANCE, placement );
    }

    @Override
    public final int h(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Like x, this forwards i when horizontal and Integer.MAX_VALUE when vertical; q and s do
        // the reverse.
        return intrinsicMeasurable.N( vertical ? Integer.MAX_VALUE : i );
    }

    @Override
    public final int q(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.s( vertical ? i : Integer.MAX_VALUE );
    }

    @Override
    public final int s(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.d0( !vertical ? Integer.MAX_VALUE : i );
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        boolean z;
        SemanticsDelegates.checkReceiver( semanticsPropertyReceiver );
        // The range's two getters hold this node, distinguished by variants 0 and 1; which key
        // receives the range depends on vertical.
        AxisRange range = new AxisRange( new ScrollValueGetter(this, 0), new ScrollValueGetter(this, 1) );
        z = this.vertical;
        if (z) {
            PropertyKey key = ScrollSemantics.verticalAxisRange;
            KProperty kProperty = SemanticsDelegates.properties[12];
            semanticsPropertyReceiver.c( key, range );
        }
        else {
            PropertyKey key2 = ScrollSemantics.horizontalAxisRange;
            KProperty kProperty2 = SemanticsDelegates.properties[11];
            semanticsPropertyReceiver.c( key2, range );
        }
    }

    @Override
    public final int x(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return intrinsicMeasurable.J( vertical ? Integer.MAX_VALUE : i );
    }
}
