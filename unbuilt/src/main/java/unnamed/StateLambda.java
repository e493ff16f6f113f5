/*
 * One-argument function whose behavior is chosen by mode, using a shared selector and callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1 {

    public final int mode;

    public final ItemSelector state;

    public final Function1 callback;

    public StateLambda(
            final ItemSelector state, final Function1 callback, final int mode) {
        this.mode = mode;

        this.state = state;
        this.callback = callback;
    }


    @Override
    public final Object invoke(final Object obj) {
        Object o;
        switch (mode) {
            case 0:
                // Mode 0 stores the value in the selector's StateCell and passes it to the
                // callback, each step only when its target is non-null, and then returns Unit.
                ValueHolder value = (ValueHolder) obj;
                if (state != null) {
                    ((StateCell) state.holder).setValue(value);
                }
                if (callback != null) {
                    callback.invoke(value);
                }
                o = UnitInstance.INSTANCE;
                break;
            default:
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                // Any other mode adds the callback to state's listeners and returns a SelectorJob
                // built from both. Here state must be non-null.
                state.listeners.add(callback);
                o = new SelectorJob(6, state, callback);
        }
        return o;


    }
}
