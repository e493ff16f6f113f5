/*
 * Runs a(), the method of the MotionLayout's i0 field, when posted; the mode field does not change
 * what happens.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutRunnable implements Runnable
{
    public final int mode;
    public final MotionLayout layout;

    public MotionLayoutRunnable(final MotionLayout layout, final int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode make the same call.
        switch (this.mode) {
            case 0:
                this.layout.i0.a();
                return;
            default:
                this.layout.i0.a();
                return;
        }
    }
}
