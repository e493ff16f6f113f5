/*
 * Wraps a no-argument function and shapes its result by mode: 0 passes the result through, 1 and 2
 * discard it and return TRUE, and any other mode reads it as a Number.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 extends kotlin.jvm.internal.Lambda implements Function0 {

    public final Function0 block;
    public final int mode;

    public SwitchFunction0(int mode, Function0 block) {
        super(0);
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.block.invoke();
            case 1:
                this.block.invoke();
                return Boolean.TRUE;
            case 2:
                this.block.invoke();
                return Boolean.TRUE;
            default:
                // Threshold at 1.0: a result of 1 or more gives 1.0F and 0.5 gives 0.3F; a result
                // that is not a Number throws ClassCastException.
                return ((Number) this.block.invoke()).floatValue() >= 1.0F ? 1.0F : 0.3F;
        }
    }
}
