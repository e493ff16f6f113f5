/*
 * Wraps a call to one of two composables as a Function2 that takes a Composer and an int, so the
 * same modifier, state and flags can be replayed later. The mode chosen at construction picks the
 * composable: 0 calls TierCard, and any other value calls CompleteTierCardProgress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.compose.card.tier.TierCardKtKt;
import com.altetor.jkoviews.compose.card.tier.TierCardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TierCardLambda2 implements Function2 {
    public final int mode;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final TierCardUiState state;

    public TierCardLambda2(Modifier modifier, TierCardUiState tierCardUiState, int changed, int defaults, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = tierCardUiState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The stored changed flags get their lowest bit set before updateChangedFlags; for
                // example, changed 4 becomes 5 and 5 stays 5. The int passed to invoke plays no
                // part in this.
                TierCardKtKt.TierCard(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                TierCardKtKt.CompleteTierCardProgress(this.modifier, this.state, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
