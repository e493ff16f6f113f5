package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.model.StoreEvent;

import java.util.ArrayList;

/**
 * The store list of the chooser (StoreAdapter type 0, split out until StoreAdapter's refund list
 * builds): the selected store is marked; choosing a store posts its StoreEvent and closes.
 */
public final class StoreChooseAdapter extends RecyclerView.Adapter<StoreChooseAdapter.StoreViewHolder> {
    public final StoreChooseFragment fragment;
    public final ArrayList<Store> items;
    public final String selection;

    public StoreChooseAdapter(StoreChooseFragment fragment, ArrayList list, String selection) {
        this.fragment = fragment;
        this.items = list;
        this.selection = selection;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(StoreViewHolder holder, int i) {
        Store store = items.get(i);
        if (!TextUtils.isEmpty(store.getName())) {
            holder.storeName.setText(store.getName());
        }
        holder.selectedMark.setVisibility(store.getStoreID().equals(selection) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        return new StoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_choose_store, parent, false));
    }

    public final class StoreViewHolder extends RecyclerView.ViewHolder {
        public final TextView storeName;
        public final ImageView selectedMark;

        public StoreViewHolder(View view) {
            super(view);
            storeName = view.findViewById(ViewIds2.store_name);
            selectedMark = view.findViewById(ViewIds2.check_img);
            view.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Store store = items.get(position);
                // Marked first: onDestroy then posts no "back" event.
                fragment.eventPosted = true;
                EventBusHolder.getDefault().post(new StoreEvent(store.getStoreID(), store.getName(), store.isPartner(), store.isMPosPartner()));
                fragment.getParentFragmentManager().popBackStack();
            });
        }
    }
}
