/*
 * Acts both as a Compose layout modifier and as a Coil SizeResolver. Each measure pass sends the
 * incoming constraints into a shared flow source, and size passes an ActivityStack over that same
 * source to JsonFormatter.awaitFirst with the caller's continuation. The layout itself reports the
 * child's own measured size.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import coil.size.SizeResolver;

public final class LayoutSizeResolver implements SizeResolver, LayoutModifier {
    /**
     * Seeded with SizeDefaults.INITIAL, so the source already holds a value before the first
     * measure pass.
     */
    public final FlowSource sizeState =
            ComposeBinder.createFlowSource(new SizeState(SizeDefaults.INITIAL));

    @Override
    public MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long constraints) {
        // Save the size.
        SizeState state = new SizeState(constraints);
        FlowSource sizeState = this.sizeState;
        sizeState.emit(null, state);

        // Measure and layout.
        final MeasuredLayout placeable = measurable.O(constraints);
        // The reported layout takes the child's width and height unchanged, with no alignment
        // lines. Placement is done by a PlaceableAction over the measured child.
        return measureScope.a0(placeable.width, placeable.height,
                AlignmentDefaults.EMPTY_LINES,
                new PlaceableAction(placeable, 3));
    }

    @Override
    public Object size(final SizeContinuation continuation) {
        return JsonFormatter.awaitFirst(new ActivityStack(8, sizeState), continuation);
    }
}
