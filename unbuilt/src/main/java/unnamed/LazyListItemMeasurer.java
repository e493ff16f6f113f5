/*
 * Measures one lazy-list item at a time. It fetches the item's key and content type from the
 * provider, measures the item's content, and wraps the placeables together with layout settings
 * read from the concrete measurer into a MeasuredListItem. Child constraints are computed once, at
 * construction, from the list's constraints and orientation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.Alignment;

import java.util.List;

public abstract class LazyListItemMeasurer extends ItemMeasurer {
    public final LazyListItemProvider itemProvider;
    public final ItemMeasureScope measureScope;
    public final long childConstraints;

    public LazyListItemMeasurer(long j, boolean z, LazyListItemProvider lazyListItemProvider, ItemMeasureScope itemMeasureScope) {
        super(3);
        this.itemProvider = lazyListItemProvider;
        this.measureScope = itemMeasureScope;
        // a vertical list constrains only the width, a horizontal one only the height
        this.childConstraints = ConstraintsFactory.create(z ? ConstraintsValues.maxWidth(j) : Integer.MAX_VALUE, !z ? ConstraintsValues.maxHeight(j) : Integer.MAX_VALUE, 5);
    }

    /**
     * i is the item index and j the constraints used for measuring; the same j is also stored in
     * the result.
     */
    public final MeasuredListItem getAndMeasure(int i, long j) {
        LazyLayoutItemProvider lazyLayoutItemProvider = this.itemProvider;
        Object key = lazyLayoutItemProvider.d(i);
        Object contentType = lazyLayoutItemProvider.e(i);
        List placeables = measure(this.measureScope, i, j);
        // Because of this cast, only LazyListItemMeasurerImpl instances work; any other subclass
        // throws ClassCastException here, after measurement has already run.
        LazyListItemMeasurerImpl measurer = (LazyListItemMeasurerImpl) this;
        // Only the last item gets no trailing spacing: with itemCount 5, index 4 gets 0 and index
        // 3 gets the configured spacing.
        int spacing = i == measurer.itemCount - 1 ? 0 : measurer.spacing;
        LayoutDirectionType layoutDirection = measurer.context.scope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.c itemAnimator = measurer.listState.itemAnimator;
        boolean isVertical = measurer.isVertical;
        Alignment.Horizontal horizontalAlignment = measurer.horizontalAlignment;
        Alignment.Vertical verticalAlignment = measurer.verticalAlignment;
        int beforeContentPadding = measurer.beforeContentPadding;
        int afterContentPadding = measurer.afterContentPadding;
        long visualOffset = measurer.visualOffset;
        return new MeasuredListItem(i, placeables, isVertical, horizontalAlignment, verticalAlignment, layoutDirection, beforeContentPadding, afterContentPadding, spacing, visualOffset, key, contentType, itemAnimator, j);
    }
}
