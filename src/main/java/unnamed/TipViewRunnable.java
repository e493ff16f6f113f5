/*
 * Runnable that removes a stored view from a stored container when it runs. The kind 0 branch and
 * the branch for every other kind make the same removeView call, so the result does not depend on
 * kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Runs one of two tip view removals, selected by kind.
public final class TipViewRunnable implements Runnable {
    public final int kind;
    public final ViewGroup container;
    public final View view;

    /**
     * The constructor takes the view before the container, which is the reverse of the field
     * order.
     */
    public TipViewRunnable(int kind, View view, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.container.removeView(this.view);
                return;
            default:
                this.container.removeView(this.view);
                return;
        }
    }
}
