/*
 * Function3 invoked with a refreshing Boolean, a Composer and an int flags word, which draws one
 * of two indicators in the stored color. While refreshing it calls
 * PullRefreshIndicatorBoxKt.progressIndicator; otherwise it calls
 * PullToRefreshIndicatorKt.indicator, driven by a LazyFactory built over the stored
 * PullToRefreshState.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PullRefreshIndicatorContent extends LambdaBase implements Function3 {
    public final long color;
    public final PullToRefreshState state;

    public PullRefreshIndicatorContent(long color, PullToRefreshState pullToRefreshState) {
        super(3);
        this.color = color;
        this.state = pullToRefreshState;
    }

    @Override
    public final Object invoke(Object refreshingArg, Object composerArg, Object changedArg) {
        int changed;
        boolean boolValue = ((Boolean) refreshingArg).booleanValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When bits 1 and 2 (mask 6) are both clear, 4 or 2 is ORed in depending on
        // composer.d(boolValue); otherwise the flags pass through unchanged.
        if ((changedFlags & 6) == 0) {
            changed = changedFlags | (composer.d(boolValue) ? 4 : 2);
        } else {
            changed = changedFlags;
        }
        // When (changed & 19) == 18, meaning bits 1 and 4 are set and bit 0 is clear, and
        // composer.t() is also true, this branch only calls composer.w() and draws neither
        // indicator.
        if ((changed & 19) == 18 && composer.t()) {
            composer.w();
        } else if (boolValue) {
            composer.L(576835739);
            ProgressListener progressListener = PullToRefreshIndicatorKt.progressListener;
            PullRefreshIndicatorBoxKt.progressIndicator(androidx.compose.foundation.layout.d.n(androidx.compose.ui.j.b, 16.0f), this.color, 2.5f, 0L, 0, composer, 390);
            composer.D();
        } else {
            composer.L(577079337);
            PullToRefreshState pullToRefreshState = this.state;
            boolean stateChanged = composer.K(pullToRefreshState);
            Object remembered = composer.g();
            // A new LazyFactory is built and passed to composer.E only when composer.K(state) is
            // true or composer.g() returns DefaultTyHolder.DEFAULT. Otherwise the object from
            // composer.g() is reused.
            if (stateChanged || remembered == DefaultTyHolder.DEFAULT) {
                remembered = new LazyFactory(26, pullToRefreshState);
                composer.E(remembered);
            }
            PullToRefreshIndicatorKt.indicator((Function0) remembered, this.color, composer, 0);
            composer.D();
        }
        return UnitValue.INSTANCE;
    }
}
