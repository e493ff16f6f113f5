/*
 * Stores the selected position in one of three HistoryFragment fields by kind and then calls
 * onSpinnerSelectionChanged. Kind 0 writes the first field, kind 1 the second and any other value
 * the third. The fragment is therefore notified only after its stored position is current.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.soltafen.merchant.mpos.history.HistoryFragment;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final HistoryFragment owner;

    public SpinnerSelectionListener(HistoryFragment historyFragment, int i) {
        this.kind = i;
        this.owner = historyFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        HistoryFragment historyFragment = this.owner;
        // Any kind other than 0 or 1 falls to the third field, so an unexpected value still
        // updates something.
        switch (this.kind) {
            case 0:
                historyFragment.firstSpinnerPosition = position;
                historyFragment.onSpinnerSelectionChanged();
                return;
            case 1:
                historyFragment.secondSpinnerPosition = position;
                historyFragment.onSpinnerSelectionChanged();
                return;
            default:
                historyFragment.thirdSpinnerPosition = position;
                historyFragment.onSpinnerSelectionChanged();
                return;
        }
    }

    private final void ignoreSelection(AdapterView adapterView) {
    }

    private final void ignoreDeselection(AdapterView adapterView) {
    }

    private final void ignoreAdapterChange(AdapterView adapterView) {
    }

    /**
     * Losing the selection leaves all three stored positions unchanged and triggers no refresh.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
