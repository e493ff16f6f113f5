/*
 * Data-binding base for a list item layout with four view references: a container, an icon, a
 * title and a subtitle. The constructor assigns them once, and they are exposed as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The argument order differs from the field order: the first TextView becomes the title and
     * the second becomes the subtitle, so callers must pass them in that order.
     */
    public AbstractItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2) {
        // The 0 is passed through unchanged to the ViewDataBinding constructor.
        super(dataBindingComponent, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.container = linearLayout;
        this.subtitleView = textView2;
    }
}
