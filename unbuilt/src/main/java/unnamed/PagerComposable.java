/*
 * Captured call for the pager composable. The fields hold every argument of one PagerLayout.pager
 * call, and invoke repeats that call with the composer it receives, passing the two flag ints
 * through ComposeUtils.updateChangedFlags first. Each invoke uses the same captured arguments.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerComposable implements Function2 {
    /**
     * Change flags of the captured call; invoke forces bit 0 on before they pass through
     * ComposeUtils.updateChangedFlags.
     */
    public final int $$dirty;
    /**
     * Default flags of the captured call, passed to ComposeUtils.updateChangedFlags with their
     * bits unchanged.
     */
    public final int $$default;
    public final Function4 $content;
    public final NestedScrollConnection $nestedScrollConnection;
    public final int $pageCount;
    public final PageSize $pageSize;
    public final PagerController $pagerState;
    public final OverscrollEffect $overscrollEffect;
    public final boolean $reverseLayout;
    public final TargetedFlingBehavior $flingBehavior;
    public final Modifier $modifier;
    public final PaddingValues $contentPadding;
    public final SnapPosition $snapPosition;
    public final Alignment.Vertical $verticalAlignment;

    /**
     * Arguments are stored in the order pager takes them, with the two flag ints last.
     */
    public PagerComposable(Modifier modifier, PagerController pagerController, PaddingValues paddingValues, TargetedFlingBehavior targetedFlingBehavior, boolean z, OverscrollEffect overscrollEffect, int i, PageSize pageSize, NestedScrollConnection nestedScrollConnection, Alignment.Vertical vertical, SnapPosition snapPosition, Function4 function4, int i2, int i3) {
        this.$modifier = modifier;
        this.$pagerState = pagerController;
        this.$contentPadding = paddingValues;
        this.$flingBehavior = targetedFlingBehavior;
        this.$reverseLayout = z;
        this.$overscrollEffect = overscrollEffect;
        this.$pageCount = i;
        this.$pageSize = pageSize;
        this.$nestedScrollConnection = nestedScrollConnection;
        this.$verticalAlignment = vertical;
        this.$snapPosition = snapPosition;
        this.$content = function4;
        this.$$dirty = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer; the second must be a non-null Integer, which the
        // cast and getClass on the next line enforce even though its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int dirtyFlags = ComposeUtils.updateChangedFlags(this.$$dirty | 1);
        int defaultFlags = ComposeUtils.updateChangedFlags(this.$$default);
        // The received composer goes between the content lambda and the flags, matching pager's
        // parameter order.
        PagerLayout.pager(this.$modifier, this.$pagerState, this.$contentPadding, this.$flingBehavior, this.$reverseLayout, this.$overscrollEffect, this.$pageCount, this.$pageSize, this.$nestedScrollConnection, this.$verticalAlignment, this.$snapPosition, this.$content, composer, dirtyFlags, defaultFlags);
        return UnitInstance.INSTANCE;
    }
}
