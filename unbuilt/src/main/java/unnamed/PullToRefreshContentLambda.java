/*
 * A captured composable call that draws the pull-to-refresh indicator content again with the
 * arguments it was created with. It forwards the refresh state, enabled flag, modifier, both
 * colors and threshold to the indicator's content method with the current composer.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PullToRefreshContentLambda extends LambdaBase implements Function2 {
    public final long containerColor;
    public final PullToRefreshIndicator content;
    public final long contentColor;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final PullToRefreshState pullToRefreshState;
    public final float threshold;

    public PullToRefreshContentLambda(PullToRefreshIndicator content, PullToRefreshState pullToRefreshState, boolean enabled, Modifier modifier, long containerColor, long contentColor, float threshold, int changedFlags, int defaultFlags) {
        super(2);
        this.content = content;
        this.pullToRefreshState = pullToRefreshState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.threshold = threshold;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        // Bit 0 is forced on in the saved changedFlags before updateChangedFlags derives this
        // call's flags; defaultFlags pass through unchanged, and the incoming num is only unboxed.
        int i = AppUtils.updateChangedFlags(changedFlags | 1);
        float f = threshold;
        this.content.PullToRefreshIndicatorContent(this.pullToRefreshState, enabled, modifier, containerColor, contentColor, f, (Composer) composer, i, defaultFlags);
        return UnitResult.INSTANCE;
    }
}
