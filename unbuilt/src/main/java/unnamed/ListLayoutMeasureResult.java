/*
 * Holds the outcome of measuring a lazy list: visible items, scroll offsets, paddings and
 * orientation, plus a wrapped MeasureResult. The single-letter interface methods either return
 * stored fields or delegate to that wrapped result, which also supplies width and height.
 * copyWithScroll moves the already placed items by a scroll delta in place and returns a new
 * result sharing the same item list. It returns null whenever one of its checks fails.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ListLayoutMeasureResult implements LazyListLayoutInfo, MeasureResult {
    public final long constraints;
    public final Density density;
    public final MeasuredListItem firstItem;
    public final int firstItemIndex;
    public final int firstVisibleOffset;
    public final float itemSpacing;
    public final boolean reverseLayout;
    public final int viewportEndContentPadding;
    public final int viewportEndOffset;
    public final int viewportStartContentPadding;
    /**
     * Visible items in order; copyWithScroll reads the first and last entries and shifts the items
     * inside this same list.
     */
    public final List visibleItems;
    public final CoroutineScope coroutineScope;
    public final int afterContentPadding;
    public final float mainAxisSpacing;
    public final boolean reachedEnd;
    public final MeasureResult measureResult;
    public final ListOrientation orientation;

    public ListLayoutMeasureResult(MeasuredListItem firstItem, int firstItemIndex, boolean reverseLayout, float itemSpacing, MeasureResult measureResult, float mainAxisSpacing, boolean reachedEnd, CoroutineScope coroutineScope, Density density, long constraints, List visibleItems, int firstVisibleOffset, int viewportEndOffset, int afterContentPadding, ListOrientation orientation, int viewportStartContentPadding, int viewportEndContentPadding) {
        this.firstItem = firstItem;
        this.firstItemIndex = firstItemIndex;
        this.reverseLayout = reverseLayout;
        this.itemSpacing = itemSpacing;
        this.measureResult = measureResult;
        this.mainAxisSpacing = mainAxisSpacing;
        this.reachedEnd = reachedEnd;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.constraints = constraints;
        this.visibleItems = visibleItems;
        this.firstVisibleOffset = firstVisibleOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.viewportStartContentPadding = viewportStartContentPadding;
        this.viewportEndContentPadding = viewportEndContentPadding;
    }

    @Override
    public final int f() {
        return this.afterContentPadding;
    }

    @Override
    public final Map h() {
        return this.measureResult.h();
    }

    @Override
    public final int i() {
        return this.firstVisibleOffset;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final ListOrientation c() {
        return this.orientation;
    }

    @Override
    public final Function1 l() {
        return this.measureResult.l();
    }

    // Width in the upper 32 bits, height in the lower 32 bits
    @Override
    public final long a() {
        // The mask keeps a negative height from sign-extending into the width bits; e.g. width 3
        // and height 2 give 0x0000000300000002.
        return (((long) getWidth()) << 32) | (getHeight() & 4294967295L);
    }

    @Override
    public final int g() {
        return this.viewportEndContentPadding;
    }

    @Override
    public final int e() {
        return this.viewportEndOffset;
    }

    @Override
    public final int b() {
        return this.viewportStartContentPadding;
    }

    @Override
    public final int d() {
        // Negated firstVisibleOffset, so an offset of 40 is reported as -40, while i() returns the
        // unnegated value.
        return -this.firstVisibleOffset;
    }

    @Override
    public final List j() {
        return this.visibleItems;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final void k() {
        this.measureResult.k();
    }

    /**
     * Applies scroll delta i by shifting the existing items rather than measuring again; z asks
     * each moved item's animator to be updated for every placeable. Returns null when reachedEnd
     * is set, the list is empty, firstItem is null, or a later check fails.
     */
    public final ListLayoutMeasureResult copyWithScroll(int i, boolean z) {
        MeasuredListItem anchorItem;
        if (this.reachedEnd) {
            return null;
        }
        List list = this.visibleItems;
        if (list.isEmpty() || (anchorItem = this.firstItem) == null) {
            return null;
        }
        // The new first index is firstItemIndex - i and must lie in [0, firstItem.size); e.g.
        // index 3 with i = 2 gives 1, while i = 4 gives -1 and returns null.
        int newIndex = this.firstItemIndex - i;
        if (newIndex >= 0 && newIndex < anchorItem.size) {
            MeasuredListItem first = (MeasuredListItem) CollectionUtils.first(list);
            MeasuredListItem last = (MeasuredListItem) CollectionUtils.last(list);
            // A nonScrollable item at either end stops the shift and the method returns null.
            if (!first.nonScrollable && !last.nonScrollable) {
                // The scroll must keep the visible items inside the viewport on the scrolled side
                if (i < 0 ? Math.min(first.offset + first.size - this.firstVisibleOffset, last.offset + last.size - this.viewportEndOffset) > -i : Math.min(this.firstVisibleOffset - first.offset, this.viewportEndOffset - last.offset) > i) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        MeasuredListItem item = (MeasuredListItem) list.get(i3);
                        boolean vertical = item.vertical;
                        int[] offsets = item.offsets;
                        // Non-scrollable items in the middle of the list keep their positions.
                        if (!item.nonScrollable) {
                            item.offset += i;
                            int length = offsets.length;
                            for (int i4 = 0; i4 < length; i4++) {
                                // Only every second entry moves: odd positions for vertical items
                                // and even positions for horizontal ones; e.g. vertical
                                // {0,10,0,50} with i = 5 becomes {0,15,0,55}.
                                if (vertical ? i4 % 2 != 0 : i4 % 2 == 0) {
                                    offsets[i4] = offsets[i4] + i;
                                }
                            }
                            if (z) {
                                int placeableCount = item.placeables.size();
                                for (int i5 = 0; i5 < placeableCount; i5++) {
                                    // Called once per placeable index with the item's key.
                                    item.animator.update(i5, item.key);
                                }
                            }
                        }
                    }
                    // The same mutated list is reused, i is passed in the itemSpacing slot, and
                    // reverseLayout becomes true whenever i is positive.
                    return new ListLayoutMeasureResult(this.firstItem, newIndex, this.reverseLayout || i > 0, i, this.measureResult, this.mainAxisSpacing, this.reachedEnd, this.coroutineScope, this.density, this.constraints, list, this.firstVisibleOffset, this.viewportEndOffset, this.afterContentPadding, this.orientation, this.viewportStartContentPadding, this.viewportEndContentPadding);
                }
                return null;
            }
        }
        return null;
    }
}
