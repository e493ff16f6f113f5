/*
 * Wraps another BringIntoViewSpec and snaps its scroll distances to the step grid of a
 * PagedScrollState. When the delegate asks for no movement or the item is not out of bounds, it
 * returns the distance that undoes the current offset, optionally one step further, clamped to the
 * container. Otherwise it walks from the undone offset in whole steps until the requested distance
 * is reached or passed.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ScrollSpecDelegate implements BringIntoViewSpec {
    public final BringIntoViewSpec delegate;
    public final PagedScrollState scrollState;

    public ScrollSpecDelegate(PagedScrollState scrollState, BringIntoViewSpec delegate) {
        this.scrollState = scrollState;
        this.delegate = delegate;
    }

    @Override
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        float distance = this.delegate.calculateScrollDistance(offset, size, containerSize);
        // For a positive offset the item is out of bounds when its end passes the container end;
        // for zero or negative, when its end is at or before 0.
        boolean outOfBounds = offset > 0.0f ? offset + size > containerSize : offset + size <= 0.0f;
        PagedScrollState state = this.scrollState;
        if (Math.abs(distance) == 0.0f || !outOfBounds) {
            // Offsets under 1e-6 count as already aligned, so no scroll is requested.
            if (Math.abs(state.currentOffset) < 1.0E-6d) {
                return 0.0f;
            }
            float target = state.currentOffset * (-1.0f);
            // With currentOffset 30, step 100 and the advance flag set: -30 + 100 = 70, then
            // clamped to the range -containerSize..containerSize.
            return LazyLayoutPlacer.clamp(((Boolean) ((ObservableState) state.advanceState).getValue()).booleanValue() ? target + state.stepSize() : target, -containerSize, containerSize);
        }
        // Move from the current offset in whole steps until the requested distance is covered.
        float stepped = state.currentOffset * (-1.0f);
        // With currentOffset 0, step 100 and distance 250, stepped goes 0, 100, 200, 300 and 300
        // is returned; stepSize must be positive for these loops to end.
        while (distance > 0.0f && stepped < distance) {
            stepped += state.stepSize();
        }
        while (distance < 0.0f && stepped > distance) {
            stepped -= state.stepSize();
        }
        return stepped;
    }
}
