/*
 * Clears the active flag of a ToggleState when invoked. Every caseIndex does the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final ToggleState target;
    public final int caseIndex;

    public ResetFlagAction(int i, ToggleState toggleState) {
        this.caseIndex = i;
        this.target = toggleState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ToggleState state = this.target;
        switch (this.caseIndex) {
            case 0:
                state.active = false;
                return unit;
            default:
                state.active = false;
                return unit;
        }
    }
}
