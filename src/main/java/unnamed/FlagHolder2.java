/*
 * Registers as a back-press callback, enabled or not per the constructor flag, and carries a fixed
 * integer.
 */
package unnamed;

public final class FlagHolder2 extends androidx.activity.OnBackPressedCallback {

    public final int i;

    public FlagHolder2(boolean b, int i) {
        super(b);
        this.i = i;
    }

    private final void firstNoOp(){}
    private final void secondNoOp(){}


    @Override
    public final void handleOnBackPressed() {

        int i = this.i;

    }
}
