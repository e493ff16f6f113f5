/*
 * Adapts two composable calls to a two-argument function: invoke takes a Composer and an Integer
 * flags value and, with the stored state and level, calls CommonInputErrorWithLinkKt.d when kind
 * is 0 and InfoWithLinkKt.b for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.input.amount.shared.CommonInputErrorWithLinkKt;
import com.altetor.jkoviews.list.shared.InfoWithLinkKt;
import com.altetor.jkoviews.list.shared.InfoWithLinkState;

import kotlin.jvm.functions.Function2;

/**
 * 按 kind 调用带链接信息的可组合函数的 {@link Function2}。
 */
public final class InfoWithLinkLambda implements Function2 {
    public final int kind;
    public final InfoWithLinkState state;
    public final int level;

    public InfoWithLinkLambda(InfoWithLinkState state, int level, int kind) {
        this.kind = kind;
        this.state = state;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // The casts require the first argument to be a Composer and the second an Integer,
                // or a ClassCastException is thrown.
                return CommonInputErrorWithLinkKt.d(state, level, (Composer) composer, (Integer) changed);
            default:
                return InfoWithLinkKt.b(state, level, (Composer) composer, (Integer) changed);
        }
    }
}
