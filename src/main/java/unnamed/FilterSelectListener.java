/*
 * Spinner selection listener that stores the chosen position in one of three index fields of the
 * history fragment, then refilters.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.soltafen.merchant.mpos.history.HistoryFragment;

/**
 * One filter spinner of the history tab (0: transaction type, 1: pay type, 2: status); a choice
 * refilters the list.
 */
public final class FilterSelectListener implements AdapterView.OnItemSelectedListener {
    public final HistoryFragment fragment;
    public final int filter;

    public FilterSelectListener(HistoryFragment fragment, int filter) {
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The filter number picks the field: 0 writes periodIndex, 1 writes payTypeIndex, and any
        // other value writes statusIndex.
        if (filter == 0) {
            fragment.periodIndex = position;
        } else if (filter == 1) {
            fragment.payTypeIndex = position;
        } else {
            fragment.statusIndex = position;
        }
        // Until totalAmountView is set, the index is only stored, and applyFilters runs on a later
        // selection.
        if (fragment.totalAmountView != null) {
            fragment.applyFilters();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
