/*
 * Callback bound to a ClaimViewModel whose kind chooses the action. Kind 0 marks editing started
 * and input active, then applies the input text. Kind 1 appends the current layout result's value
 * to the given list. Any other kind only applies the text.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    public final int kind;
    public final ClaimViewModel owner;

    public StateUpdateCallback(ClaimViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ClaimViewModel owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ButtonColors input = (ButtonColors) obj;
                    MutableState editStarted = owner.state.editStarted;
                    Boolean value = Boolean.TRUE;
                    ((SnapshotState) editStarted).setValue(value);
                    ((SnapshotState) owner.state.inputActive).setValue(value);
                    // Both flags are set before applyText runs, and TRUE is returned whatever
                    // applyText does.
                    ClaimViewModel.applyText(owner.state, input.text, owner.processor);
                    return value;
                }
            case 1:
                {
                    List list = (List) obj;
                    boolean added;
                    if (owner.state.layoutResult() != null) {
                        TextLayoutHolder holder = owner.state.layoutResult();
                        list.add(holder.value);
                        added = true;
                    } else {
                        added = false;
                    }
                    // Returns false and leaves the list untouched when there is no layout result
                    // yet.
                    return added;
                }
            default:
                {
                    // Same text path as kind 0, but editStarted and inputActive are left alone.
                    ButtonColors input = (ButtonColors) obj;
                    ClaimViewModel.applyText(owner.state, input.text, owner.processor);
                    return Boolean.TRUE;
                }
        }
    }
}
