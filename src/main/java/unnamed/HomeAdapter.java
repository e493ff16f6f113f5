/*
 * Maps adapter positions onto a header item plus a list: position 0 is headerItem and position n
 * is items[n-1], so the count is always one more than the list size. Every position uses the same
 * tile layout; HomeSpanSizeLookup is what widens the first row. The enabled flag is read when a
 * click happens. showNewTransaction is read only during binding, so a change to it shows only
 * after the rows are bound again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.model.HomeItem;

import java.util.List;

/**
 * Home function grid: the ticket item as a full-width first row, then one tile per function.
 * Opened functions go to the click handler, the others to the tap handler; while a store loads
 * (enabled false) taps are ignored.
 */
public final class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.TileHolder> {
    public final List<HomeItem> items;
    public final ItemClickHandler clickHandler;
    public final ItemTapHandler tapHandler;
    public final HomeItem headerItem;
    public boolean enabled = true;
    public boolean showNewTransaction;

    public HomeAdapter(List<HomeItem> items, ItemClickHandler clickHandler, ItemTapHandler tapHandler, HomeItem headerItem) {
        this.items = items;
        this.clickHandler = clickHandler;
        this.tapHandler = tapHandler;
        this.headerItem = headerItem;
    }

    /**
     * For example, with three items, position 3 gives items.get(2); an empty list still yields the
     * header at position 0.
     */
    public final HomeItem getItem(int position) {
        return position == 0 ? headerItem : items.get(position - 1);
    }

    @Override
    public final int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public final TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_home_function, parent, false));
    }

    @Override
    public final void onBindViewHolder(TileHolder holder, int position) {
        HomeItem item = getItem(position);
        holder.name.setText(item.getName());
        // A null image id leaves whatever icon the recycled holder already shows.
        if (item.getImgId() != null) {
            holder.icon.setImageResource(item.getImgId());
        }
        // Unselected tiles are dimmed to 40% opacity but stay clickable; their clicks go to
        // tapHandler instead of clickHandler.
        holder.itemView.setAlpha(item.isSelect() ? 1f : 0.4f);
        // The new-transaction badge sits on the accounting tile.
        holder.badge.setVisibility(item.isNew() || (showNewTransaction && item.getId() == 64) ? View.VISIBLE : View.GONE);
        // The listener captures this position's item. It checks enabled only at click time, so
        // turning enabled off also blocks rows that are already on screen.
        holder.itemView.setOnClickListener(view -> {
            if (!enabled) {
                return;
            }
            if (item.isSelect()) {
                clickHandler.onItemClick(item);
            } else {
                tapHandler.onItemTap(item);
            }
        });
    }

    /**
     * Looks up the icon, name and badge views once for each inflated tile, so binding does no
     * lookups.
     */
    public static final class TileHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final View badge;

        public TileHolder(View view) {
            super(view);
            icon = view.findViewById(ViewIds2.img);
            name = view.findViewById(ViewIds2.name);
            badge = view.findViewById(com.soltafen.merchant.R.id.home_item_badge);
        }
    }
}
