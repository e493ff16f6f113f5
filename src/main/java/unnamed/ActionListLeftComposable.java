/*
 * Adapts one of two Compose slots into a two-argument function. invoke casts its arguments to a
 * Composer and an Integer changed mask, then renders the held state: kind 0 selects the headline
 * slot and any other value selects the content slot. Both branches return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.list.shared.ActionListLeftKt;
import com.altetor.jkoviews.list.shared.ActionListLeftState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionListLeftComposable implements Function2 {
    public final int kind;
    public final ActionListLeftState state;

    public ActionListLeftComposable(ActionListLeftState actionListLeftViewState, int i) {
        this.kind = i;
        this.state = actionListLeftViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The cast and unboxing throw ClassCastException or NullPointerException when changedArg
        // is not a non-null Integer.
        int changed = (Integer) changedArg;
        ActionListLeftState state = this.state;
        switch (kind) {
            case 0:
                ActionListLeftKt.ActionListHeadlineSlot(state, composer, changed);
                return Unit.INSTANCE;
            default:
                ActionListLeftKt.ActionListContentSlot(state, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
