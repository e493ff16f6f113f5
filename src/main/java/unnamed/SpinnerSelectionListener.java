package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.soltafen.merchant.mpos.history.HintSpinner;

/**
 * The hint spinner's own selection listener: keeps the position and passes the selection on to the
 * caller's listener, the hint entry reported as position 0. (The history-screen listener of the
 * same name in unbuilt/src/main/java/unnamed/ fits no screen in the tree.)
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final HintSpinner spinner;

    public SpinnerSelectionListener(int kind, HintSpinner spinner) {
        this.kind = kind;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        spinner.selectedPosition = position;
        if (spinner.itemSelectedListener != null) {
            spinner.itemSelectedListener.onItemSelected(adapterView, view, spinner.getSelectedItemPosition(), id);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        if (spinner.itemSelectedListener != null) {
            spinner.itemSelectedListener.onNothingSelected(adapterView);
        }
    }
}
