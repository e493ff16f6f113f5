/*
 * Wraps a call to PullToRefreshIndicator as a two-argument composable lambda that captures a
 * content function, a long value and changed flags at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 extends LambdaBase implements Function2 {
    public final Function0 content;
    public final long value;
    public final int changed;

    public ContentLambda3(Function0 content, long value, int changed) {
        super(2);
        this.content = content;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer)composerArg;
        ((Number) forceArg).intValue();
        // The low bit is always set before conversion; a stored changed value of 6 becomes 7.
        int changedFlags = this.changed | 1;
        int flags = AppUtils.updateChangedFlags(changedFlags);
        PullToRefreshIndicatorKt.PullToRefreshIndicator(this.content, this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
