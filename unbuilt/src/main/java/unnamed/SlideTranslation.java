/*
 * Computes an X translation for a slide transition from one of four edges by offsetting the view's
 * current translation by the parent's width. Edge 0 moves left and edge 2 moves right; edges 1 and
 * 3 move left and right respectively in left-to-right layouts and the opposite way in
 * right-to-left ones.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class SlideTranslation extends androidx.transition.i {
    public final int edge;

    public SlideTranslation(int edge) {
        this.edge = edge;
    }

    @Override // androidx.transition.i
    public final float b(ViewGroup viewGroup, View view) {
        // With translation 10 in a 300-wide parent, edge 0 gives -290 and edge 2 gives 310.
        switch (this.edge) {
            case 0:
                return view.getTranslationX() - viewGroup.getWidth();
            case 1:
                WeakHashMap weakHashMap = ViewTagRegistry.viewMap;
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so edge 1 moves right in RTL
                // and left otherwise.
                if (viewGroup.getLayoutDirection() == 1) {
                    return view.getTranslationX() + viewGroup.getWidth();
                }
                return view.getTranslationX() - viewGroup.getWidth();
            case 2:
                return view.getTranslationX() + viewGroup.getWidth();
            default:
                WeakHashMap weakHashMap2 = ViewTagRegistry.viewMap;
                if (viewGroup.getLayoutDirection() == 1) {
                    return view.getTranslationX() - viewGroup.getWidth();
                }
                return view.getTranslationX() + viewGroup.getWidth();
        }
    }
}
