/*
 * onEnter sets state to true and stores a new ActiveState(true) in ref.current. onDispose sets
 * ref.current back to IsoFormatUtil.IDLE and leaves state as it is. state must be a SnapshotState,
 * or the cast in onEnter throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateResetEffect extends StateEffect {

    public final MutableState state;
    public final StateRef ref;

    public StateResetEffect(MutableState mutableState, StateRef stateRef) {
        this.state = mutableState;
        this.ref = stateRef;
    }

    @Override
    // unnamed.StateEffect
    public final void onDispose() {
        this.ref.current = IsoFormatUtil.IDLE;
    }

    @Override
    public final void onEnter() {
        ((SnapshotState) this.state).setValue(true);

        ActiveState activeState = new ActiveState(true);
        StateRef stateRef = this.ref;
        stateRef.current = activeState;
    }
}
