/*
 * Adds a fixed gap, in pixels as passed, under every list row by setting only the bottom offset.
 * The top offset stays zero, so there is no gap above the first row.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given space (pixels) below every row of a list.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public ItemSpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
