/*
 * Touch listener that hands each event to one of three view handlers, picked by kind, and returns
 * that handler's answer, which Android treats as whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.SearchView;
import com.altetor.jkoviews.jkbottomsheet.JKBottomSheetExpandable;

public final class TouchForwarder implements View.OnTouchListener {
    public final int kind;
    public final ViewGroup target;

    /**
     * The target's type must suit kind: JKBottomSheetExpandable for 0 and 1, and SearchView for
     * any other value, or the cast in onTouch fails.
     */
    public TouchForwarder(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        ViewGroup target = this.target;
        switch (kind) {
            case 0:
                return JKBottomSheetExpandable.handleTouch((JKBottomSheetExpandable) target, view, event);
            case 1:
                return JKBottomSheetExpandable.handleScrollTouch((JKBottomSheetExpandable) target, view, event);
            default:
                return SearchView.c((SearchView) target, view, event);
        }
    }
}
