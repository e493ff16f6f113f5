/*
 * Holds the views of a layout: a RelativeLayout root, a title TextView and one extra view, plus an
 * int variant fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MessageBinding implements ViewBinding {
    public final TextView titleView;
    public final RelativeLayout root;
    public final View extraView;
    public final int variant;

    public MessageBinding(RelativeLayout rootView, TextView tv_title, View line, int variant) {
        this.variant = variant;

        this.root = rootView;
        this.titleView = tv_title;
        this.extraView = line;
    }

    /**
     * Returns the root layout for every variant value, 0 or otherwise.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
