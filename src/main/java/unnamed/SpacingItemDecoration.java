/*
 * Sets RecyclerView item offsets in one of two layouts, picked by which constructor ran. The
 * BaseActivity form reads two dimension resources and pads each item on both sides, with header
 * spacing above the first item and below every item. The HomeActivity form uses 10dp and 2dp and
 * spaces a three-column grid.
 */
package unnamed;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.HomeActivity;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int headerSpacing;

    public final int variant;

    public SpacingItemDecoration(BaseActivity baseActivity) {
        this.variant = 0;
        this.spacing = baseActivity.getResources().getDimensionPixelSize(com.soltafen.merchant.R.dimen.item_margin);
        this.headerSpacing = baseActivity.getResources().getDimensionPixelSize(com.soltafen.merchant.R.dimen.item_margin_header);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.variant) {
            case 0:
                // Only the first child gets header spacing on top; every later child gets none on
                // top, so two items never stack two top gaps.
                if (recyclerView.getChildPosition(view) == 0) {
                    rect.set(this.spacing, this.headerSpacing, this.spacing, this.headerSpacing);
                    return;
                } else {
                    rect.set(this.spacing, 0, this.spacing, this.headerSpacing);
                    return;
                }
            default:
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                // Adapter position 0 returns without touching rect, so it keeps whatever offsets
                // it was passed.
                if (childAdapterPosition == 0) {
                    return;
                }
                // Positions after 0 cycle by remainder: 1 gets the outer spacing on the left, 2
                // gets the small gap on both sides, and 3 (remainder 0) gets outer spacing on the
                // right, so with 10dp and 2dp a row reads 10|2, 2|2, 2|10.
                switch (childAdapterPosition % 3) {
                    case 1:
                        rect.set(this.spacing, 0, this.headerSpacing, 0);
                        return;
                    case 2:
                        rect.set(this.headerSpacing, 0, this.headerSpacing, 0);
                        return;
                    default:
                        rect.set(this.headerSpacing, 0, this.spacing, 0);
                        return;
                }
        }
    }

    public SpacingItemDecoration(HomeActivity homeActivity) {
        this.variant = 1;
        // applyDimension turns dp into pixels for the display density, and the int cast truncates;
        // at density 2.0, 10dp gives 20 and 2dp gives 4.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, homeActivity.getResources().getDisplayMetrics());
        this.headerSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, homeActivity.getResources().getDisplayMetrics());
    }
}
