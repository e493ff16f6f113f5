/*
 * Reads the span count from the layout manager on every call, so the first row stays full width
 * even if the count changes. For example, with 4 spans, position 0 takes 4 columns and every other
 * position takes 1.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The first row (the ticket item) takes the whole width; every function tile one column.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;

    public HomeSpanSizeLookup(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? layoutManager.getSpanCount() : 1;
    }
}
