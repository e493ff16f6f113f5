/*
 * RecyclerView decoration that reserves space after each item and paints the divider drawable in
 * it. getItemOffsets adds the divider's intrinsic height below each row, or its width to the right
 * of each column. onDraw then draws the divider in that space for every attached child. Nothing is
 * reserved or drawn while divider is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider between rows; the caller sets divider and orientation.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Attribute list for looking up the theme's listDivider drawable.
     */
    public static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    public int orientation = RecyclerView.VERTICAL;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = divider.getIntrinsicHeight();
        } else {
            outRect.right = divider.getIntrinsicWidth();
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Every attached child gets a divider, the last one included.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                // The divider spans the parent inside its horizontal padding, starting at the
                // child's bottom; with a child bottom of 100 and an intrinsic height of 2, the
                // bounds run from 100 to 102.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                // The column case mirrors the row case: the divider starts at the child's right
                // edge and spans the parent's height inside its vertical padding.
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }
}
