/*
 * Grid axis bounds that never report a negative offset. They also track the largest start plus end
 * passed to include, and report a size at least that large.
 */
package unnamed;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

public final class TrackingAxis extends AxisBounds {
    public int maxExtent;

    @Override
    public final int getOffset(GridLayout gridLayout, View view, ImageLoaderLog alignment, int size, boolean z) {
        return Math.max(0, super.getOffset(gridLayout, view, alignment, size, z));
    }

    @Override
    public final void include(int start, int end) {
        super.include(start, end);
        // For example, include(3, 5) raises maxExtent to 8, so size returns 8 even when the
        // superclass size is 6.
        this.maxExtent = Math.max(this.maxExtent, start + end);
    }

    @Override
    public final void reset() {
        super.reset();
        // Integer.MIN_VALUE makes the first include after a reset set maxExtent outright.
        this.maxExtent = Integer.MIN_VALUE;
    }

    @Override
    public final int size(boolean z) {
        return Math.max(super.size(z), this.maxExtent);
    }
}
