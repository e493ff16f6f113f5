/*
 * Runnable that passes one stored int to one of four targets, chosen by kind. The constructor
 * takes the target, then the value, then the kind.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.altetor.jkoviews.jkswitch.JKSwitchView;

import java.util.function.IntConsumer;

public final class DispatchRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ int value;

    public /* synthetic */ DispatchRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // Kind 0 feeds an IntConsumer, 1 applies a switch view state, 2 reports a font retrieval
        // failure, and any other kind goes to the side sheet behavior.
        switch(kind) {
            case 0:
                ((IntConsumer)target).accept(value);
                return;
            case 1:
                JKSwitchView.applyState((JKSwitchView)target, value);
                return;
            case 2:
                ((FontRequestCallback)target).onFontRetrievalFailed(value);
                return;
            default:
                SideSheetBehavior.b((SideSheetBehavior)target, value);
                return;
        }
    }
}
