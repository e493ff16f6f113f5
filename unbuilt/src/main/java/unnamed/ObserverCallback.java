/*
 * Adapts a Kotlin Function1 to a LiveData Observer; the kind chosen at construction decides how
 * null values are handled.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverCallback implements Observer {

    public final Function1 callback;
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 drops null emissions; every other kind passes the value, null included,
                // to the callback.
                if (obj != null) {
                    Function1 function1 = this.callback;
                    function1.invoke(obj);
                }
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }

    public ObserverCallback(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }
}
