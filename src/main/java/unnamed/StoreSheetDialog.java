/*
 * Bottom sheet built from items, viewId and selected, which are set before it shows; a row tap
 * closes it and passes a new index to listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * Bottom sheet listing the store names; the selected one is checked and a tap reports the index.
 */
public final class StoreSheetDialog extends BottomSheetDialogFragment {
    public ArrayList items;
    /**
     * Layout resource that must contain store_list_view.
     */
    public int viewId;
    public StoreSelectListener listener;
    /**
     * -1 leaves every row unchecked.
     */
    public int selected = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(viewId, container, false);
        ListView list = view.findViewById(ViewIds2.store_list_view);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<Object>(requireContext(), android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                // The row's own click listener handles taps; it is set on each bind, so reused
                // rows report their current position.
                row.setOnClickListener(v -> onPicked(position));
                return row;
            }
        });
        if (selected >= 0) {
            list.setItemChecked(selected, true);
        }
        return view;
    }

    final void onPicked(int position) {
        // Dismissing first closes the sheet even when no listener is set.
        dismiss();
        // Tapping the already selected store only closes the sheet.
        if (position != selected && listener != null) {
            listener.onStoreSelected(position);
        }
    }
}
