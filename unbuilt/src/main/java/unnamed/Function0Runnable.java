/*
 * Wraps a Kotlin Function0 so it can be run as a Runnable. Every type value runs the function
 * exactly once and discards its result; type 3 first reads AndroidViewHolder.D.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int type;
    /**
     * Not null-checked here, so a null function fails only when run is called.
     */
    public final Function0 function;

    public Function0Runnable(int i, Function0 function0) {
        this.type = i;
        this.function = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.function.invoke();
                return;
            case 1:
                this.function.invoke();
                return;
            case 2:
                this.function.invoke();
                return;
            case 3:
                // Reading the field makes sure AndroidViewHolder is initialized
                int unused = AndroidViewHolder.D;
                this.function.invoke();
                return;
            case 4:
                this.function.invoke();
                return;
            case 5:
                this.function.invoke();
                return;
            case 6:
                this.function.invoke();
                return;
            default:
                this.function.invoke();
                return;
        }
    }

}
