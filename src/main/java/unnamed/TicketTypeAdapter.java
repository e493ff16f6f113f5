/*
 * Shows each ticket type name with its count, one row per map entry. The entries are copied into a
 * list at construction, so rows follow the map's iteration order and the row count stays fixed
 * even if the map changes later.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Rows of the ticket verify success panel: a ticket type and how many of it were taken. */
public final class TicketTypeAdapter extends RecyclerView.Adapter<TicketTypeAdapter.Row> {
    private final List<Map.Entry<String, Integer>> types;

    public TicketTypeAdapter(Map<String, Integer> counts) {
        this.types = new ArrayList<>(counts.entrySet());
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ticket_type, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        row.name.setText(types.get(position).getKey());
        // A null count shows as "null", because String.valueOf takes the Integer as an Object.
        row.count.setText(String.valueOf(types.get(position).getValue()));
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        Row(View view) {
            super(view);
            // Both ids must exist in item_ticket_type; otherwise these fields are null and binding
            // fails.
            name = view.findViewById(ViewIds2.tv_ticket_type_name);
            count = view.findViewById(ViewIds2.tv_ticket_type_count);
        }
    }
}
