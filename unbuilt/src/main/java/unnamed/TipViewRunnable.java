package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.altetor.jkoviews.jktipview.JKTipViewGenerator;

// Runs one of two tip view removals, selected by kind.
public final class TipViewRunnable implements Runnable {
    /**
     * 0 removes the view at once; any other value removes it after its animation.
     */
    public final int kind;
    public final ViewGroup container;
    public final View view;

    /**
     * view comes before container here, unlike the field order.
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
                JKTipViewGenerator.removeChildView(this.container, this.view);
                return;
            default:
                JKTipViewGenerator.removeViewAfterAnimation(this.container, this.view);
                return;
        }
    }
}
