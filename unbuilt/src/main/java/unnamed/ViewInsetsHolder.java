/*
 * Adds a hidden helper view to a ViewGroup and hooks it up to receive window-inset events. It also
 * records the group's background color and the current and last inset values.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewInsetsHolder {
    /**
     * Starts empty.
     */
    public final ArrayList callbacks = new ArrayList();
    public WindowInsetsValue currentInsets;
    public WindowInsetsValue lastInsets;
    public final androidx.core.view.insets.c insetsView;
    /**
     * Stays 0 unless the group's background is a ColorDrawable, whose color is then copied.
     */
    public int backgroundColor = 0;

    public ViewInsetsHolder(ViewGroup viewGroup) {
        // Both the current and the last insets start from the same EMPTY value.
        WindowInsetsValue EMPTY = WindowInsetsValue.EMPTY;
        this.currentInsets = EMPTY;
        this.lastInsets = EMPTY;
        Drawable background = viewGroup.getBackground();
        if (background instanceof ColorDrawable) {
            this.backgroundColor = ((ColorDrawable) background).getColor();
        }
        this.insetsView = new androidx.core.view.insets.c(this, viewGroup.getContext(), viewGroup);
        // 8 is View.GONE; together with setWillNotDraw(true), the helper view takes no space and
        // draws nothing.
        this.insetsView.setVisibility(8);
        this.insetsView.setWillNotDraw(true);
        androidx.core.view.insets.b callback = new androidx.core.view.insets.b(this);
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        // The callback and the listener are attached to the helper view, not to the group.
        InsetsCallbacks.register(this.insetsView, callback);
        ViewSupport.setInsetsListener(this.insetsView, new androidx.core.view.insets.d(this));
        // last child (from the end) whose attach state differs from the parent's, if any
        View viewChildAt = null;
        for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
            View child = viewGroup.getChildAt(childCount);
            if (child.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                viewChildAt = child;
                break;
            }
        }
        // When no child differs from the group in attach state, the helper view is inserted at
        // once as the first child; otherwise the group, the index 0 and the helper view are handed
        // to an attach listener on that child.
        if (viewChildAt == null) {
            viewGroup.addView(this.insetsView, 0);
        } else {
            viewChildAt.addOnAttachStateChangeListener(new InsetsAttachListener(viewGroup, 0, this.insetsView));
        }
    }
}
