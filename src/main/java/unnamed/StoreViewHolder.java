/*
 * Handles taps on one store row of the chooser. The Store is read from the adapter's items at the
 * row's position at tap time, and its id, name and two partner flags go into the StoreEvent posted
 * on the shared bus. The adapter's host must be a StoreChooseFragment, or the cast fails on the
 * first tap.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.model.StoreEvent;

/**
 * A store row of the chooser (StoreAdapter type 0); choosing a store posts its StoreEvent and
 * closes the chooser.
 */
public final class StoreViewHolder extends RecyclerView.ViewHolder {
    public final StoreAdapter adapter;
    public final ItemChooseStoreBinding binding;

    public StoreViewHolder(StoreAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = ItemChooseStoreBinding.bind(view);
        view.setOnClickListener(v -> {
            // A row that is being removed or is not yet laid out reports NO_POSITION, and its tap
            // is dropped.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            StoreChooseFragment fragment = (StoreChooseFragment) adapter.activity;
            Store store = (Store) adapter.items.get(position);
            // Marked first: onDestroy then posts no "back" event.
            fragment.eventPosted = true;
            EventBusHolder.getDefault().post(new StoreEvent(store.getStoreID(), store.getName(), store.isPartner(), store.isMPosPartner()));
            fragment.getParentFragmentManager().popBackStack();
        });
    }
}
