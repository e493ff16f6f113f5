/*
 * Kind 0 returns a new DisposableEffect built from 1 and the held state for each scope; any other
 * kind calls state.onChange only while stateRef.value is true and returns hq4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateChangeHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final StateHolder3 state;

    public StateChangeHandler(StateHolder3 state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        StateHolder3 state = this.state;
        switch (kind) {
            case 0:
                EffectScope scope = (EffectScope) value;
                return new DisposableEffect(1, state);
            default:
                BaseFlagTask task = (BaseFlagTask) value;
                // A false stateRef skips the callback entirely.
                if (state.stateRef.value) {
                    state.onChange.invoke();
                }
                return hq4.a;
        }
    }
}
