/*
 * Sizes a view holder for a Compose layout by measuring it with Android measure specs. Each
 * intrinsic query runs a full measure pass: one axis is limited by the given value, the other is
 * left unspecified, and the measured size is read back. measure_3p2s80s first pushes the minimum
 * constraints onto the first child. It then measures the holder within the min and max constraints
 * and returns the measured size together with a placement callback built from the holder and
 * layoutNode.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.List;

public final class AndroidViewMeasurePolicy implements MeasurePolicy {
    public final ViewFactoryHolder viewHolder;
    public final androidx.compose.ui.node.c layoutNode;

    public AndroidViewMeasurePolicy(ViewFactoryHolder viewHolder, androidx.compose.ui.node.c layoutNode) {
        this.viewHolder = viewHolder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        ViewFactoryHolder holder = this.viewHolder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        // The width spec comes from AndroidViewHolder.c with 0, the given width and the layout
        // params width. The height spec has size 0 and mode 0, which is MeasureSpec.UNSPECIFIED,
        // so the view picks its own height.
        holder.measure(AndroidViewHolder.c(holder, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return holder.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewFactoryHolder holder = this.viewHolder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        // This mirrors the height query: the width is unspecified and the height spec is built
        // from the given height and the layout params height.
        holder.measure(widthMeasureSpec, AndroidViewHolder.c(holder, 0, height, layoutParams.height));
        return holder.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints) {
        ViewFactoryHolder holder = this.viewHolder;
        int childCount = holder.getChildCount();
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        // With no child there is nothing to measure, so the node takes the minimum constraints and
        // uses the EMPTY placement block.
        if (childCount == 0) {
            return scope.a0(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignmentLines, PlacementBlocks.EMPTY);
        }
        // Only child 0 is touched, and a zero minimum is not copied, so the child keeps whatever
        // minimum it already had.
        if (Constraints.minWidth(constraints) != 0) {
            holder.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
        }
        if (Constraints.minHeight(constraints) != 0) {
            holder.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
        }
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        int widthMeasureSpec = AndroidViewHolder.c(holder, minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams2 = holder.getLayoutParams();
        holder.measure(widthMeasureSpec, AndroidViewHolder.c(holder, minHeight, maxHeight, layoutParams2.height));
        // The reported size is whatever the holder measured to, which may differ from the
        // constraints. Placement goes to AndroidViewHolderCallback with the holder, layoutNode and
        // 1.
        return scope.a0(holder.getMeasuredWidth(), holder.getMeasuredHeight(), alignmentLines, new AndroidViewHolderCallback(holder, this.layoutNode, 1));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        ViewFactoryHolder holder = this.viewHolder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        // This is the same computation as maxIntrinsicHeight, so the min and max intrinsic heights
        // agree for a given width.
        holder.measure(AndroidViewHolder.c(holder, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return holder.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewFactoryHolder holder = this.viewHolder;
        ViewGroup.LayoutParams layoutParams = holder.getLayoutParams();
        // This is identical to maxIntrinsicWidth, so both intrinsic widths match for a given
        // height.
        holder.measure(widthMeasureSpec, AndroidViewHolder.c(holder, 0, height, layoutParams.height));
        return holder.getMeasuredWidth();
    }
}
