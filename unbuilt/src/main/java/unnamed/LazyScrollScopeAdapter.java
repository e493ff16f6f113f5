/*
 * Adapts either a list scroll state or a pager state to LazyLayoutScrollScope, so the same
 * scrolling code can drive both. mode 0 treats state as a ListScrollState and any other value as a
 * PagerScrollState, while scrollBy always goes to the wrapped ScrollScope. f, a and c report the
 * first visible index, the last visible index and the first visible offset. b snaps to a position,
 * and d estimates the pixel distance to an index, which the scroll code can then apply through
 * scrollBy.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.pager.PageInfo;

import java.util.List;

public final class LazyScrollScopeAdapter implements LazyLayoutScrollScope, ScrollScope {
    public final ScrollScope scope;
    public final ScrollableState state;
    /**
     * The casts in every method depend on this: 0 requires a ListScrollState and anything else a
     * PagerScrollState.
     */
    public final int mode;

    public LazyScrollScopeAdapter(ScrollScope scrollScope, ScrollableState scrollableState, int i) {
        this.mode = i;
        this.state = scrollableState;
        this.scope = scrollScope;
    }

    @Override
    public final float scrollBy(float pixels) {
        switch (this.mode) {
            case 0:
                return this.scope.scrollBy(pixels);
            default:
                return this.scope.scrollBy(pixels);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ListScrollState) this.state).getLayoutInfo().f();
            default:
                return ((PagerScrollState) this.state).getPageCount();
        }
    }

    @Override
    public final int f() {
        switch (this.mode) {
            case 0:
                return ((ListScrollState) this.state).getFirstVisibleIndex();
            default:
                return ((PagerScrollState) this.state).firstVisiblePage;
        }
    }

    @Override
    public final int a() {
        switch (this.mode) {
            case 0: {
                // A list with no visible items reports 0 as its last index.
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionUtils.lastOrNull(((ListScrollState) this.state).getLayoutInfo().getVisibleItemsInfo());
                if (lazyListItemInfo != null) {
                    return lazyListItemInfo.getIndex();
                }
                return 0;
            }
            default:
                return ((PageInfo) CollectionUtils.last(((PagerScrollState) this.state).getLayoutInfo().getVisiblePagesInfo())).getIndex();
        }
    }

    @Override
    public final int c() {
        switch (this.mode) {
            case 0:
                return ((ListScrollState) this.state).getFirstVisibleOffset();
            default:
                return ((PagerScrollState) this.state).firstVisiblePageOffset;
        }
    }

    @Override
    public final void b(int index, int offset) {
        switch (this.mode) {
            case 0:
                ((ListScrollState) this.state).snapTo(index, offset);
                break;
            default:
                PagerScrollState pagerState = (PagerScrollState) this.state;
                // The pixel offset becomes a fraction of a page: an offset of 250 with a
                // page-plus-spacing of 500 gives 0.5. The float cast avoids integer division.
                pagerState.snapToPage(index, (float) offset / pagerState.getPageSizeWithSpacing(), true);
                break;
        }
    }

    @Override
    public final int d(int index) {
        switch (this.mode) {
            case 0:
                ListScrollState listState = (ListScrollState) this.state;
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                // An empty visible list returns 0 without estimating.
                if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
                    int firstIndex = listState.getFirstVisibleIndex();
                    int lastIndex = a();
                    // Outside the visible range the distance is estimated from the average item
                    // size. For example, average 100, first index 5, first offset 30 and target 8
                    // give 100*3-30 = 270.
                    if (index > lastIndex || firstIndex > index) {
                        return (LayoutInfoUtils.averageItemSize(layoutInfo) * (index - listState.getFirstVisibleIndex())) - listState.getFirstVisibleOffset();
                    }
                    List<LazyListItemInfo> visibleItems = layoutInfo.getVisibleItemsInfo();
                    LazyListItemInfo visibleItem = null;
                    int size = visibleItems.size();
                    for (int i = 0; i < size; i++) {
                        if (visibleItems.get(i).getIndex() == index) {
                            visibleItem = visibleItems.get(i);
                            break;
                        }
                    }
                    // A visible target returns its own offset; an index inside the range but not
                    // listed returns 0.
                    return visibleItem != null ? visibleItem.getOffset() : 0;
                }
                return 0;
            default:
                PagerScrollState pagerState = (PagerScrollState) this.state;
                // Distance in pixels from the current page's position to the target page. For
                // example, page size 500, current page 2, fraction 0.2 and target 4 give 1000-100
                // = 900.
                int pageDelta = index - pagerState.getCurrentPage();
                int distance = MathUtils.roundToInt(pagerState.getPageSizeWithSpacing() * pageDelta - pagerState.getCurrentPageOffsetFraction() * pagerState.getPageSizeWithSpacing() + 0.0F);
                // The target absolute offset is clamped to [minScrollOffset, maxScrollOffset] and
                // the current offset is subtracted, so the result never scrolls past either end.
                return (int) (LazyLayoutPlacer.clampLong(AppUtils.currentAbsoluteOffset(pagerState) + distance, pagerState.minScrollOffset, pagerState.maxScrollOffset) - AppUtils.currentAbsoluteOffset(pagerState));
        }
    }
}
