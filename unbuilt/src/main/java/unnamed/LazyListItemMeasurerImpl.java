/*
 * Stores the arguments for measuring items of a lazy list: the constraints, the orientation, the
 * item provider and the placeables go to the base class, and the size, alignments, padding,
 * spacing, offset and layout info are kept in public final fields for later reads.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.ui.Alignment;

public final class LazyListItemMeasurerImpl extends LazyListItemMeasurer {
    public final boolean isVertical;
    public final PlaceableList placeables;
    public final int width;
    public final int height;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final int contentPadding;
    public final int spacing;
    public final long offset;
    public final ListLayoutInfo layoutInfo;

    public LazyListItemMeasurerImpl(long constraints, boolean isVertical, LazyListItemProvider lazyListItemProvider, PlaceableList placeableList, int width, int height, Alignment.Horizontal horizontal, Alignment.Vertical vertical, int contentPadding, int spacing, long offset, ListLayoutInfo listLayoutInfo) {
        // The orientation and the placeables also go to the base class, yet they are stored again
        // below so they can be read here directly.
        super(constraints, isVertical, lazyListItemProvider, placeableList);
        this.isVertical = isVertical;
        this.placeables = placeableList;
        this.width = width;
        this.height = height;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.contentPadding = contentPadding;
        this.spacing = spacing;
        this.offset = offset;
        this.layoutInfo = listLayoutInfo;
    }
}
