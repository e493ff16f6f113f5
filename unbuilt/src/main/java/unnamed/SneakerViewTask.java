/*
 * Runnable that, by kind, either resets the held view's motion to its start (kind 0) or runs its
 * show-complete callback (any other kind), both through static helpers on JKSneakerView$2.
 */
package unnamed;

import com.altetor.jkoviews.jktipview.JKSneakerView;
import com.altetor.jkoviews.jktipview.JKSneakerView$2;

public final class SneakerViewTask implements Runnable {
    public final int kind;
    public final JKSneakerView view;

    public SneakerViewTask(JKSneakerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        JKSneakerView view = this.view;
        switch (kind) {
            case 0:
                JKSneakerView$2.resetMotionToStart(view);
                return;
            default:
                JKSneakerView$2.runShowCompleteCallback(view);
                return;
        }
    }
}
