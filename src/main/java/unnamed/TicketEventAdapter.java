package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.model.TicketEvent;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The ticket-event mode of MultiModeAdapter (mode 2), which waits in unbuilt/ with the news and
 * refund-history modes of screens not built yet (ticket part).
 */
public final class TicketEventAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final TicketEventListener context;

    public TicketEventAdapter(ArrayList arrayList, TicketEventListener context) {
        super();
        this.items = arrayList;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder ticketHolder = (TicketViewHolder) holder;
        TicketEvent event = null;
        // Any failure fetching or casting the item leaves the row unbound instead of crashing.
        try {
            event = (TicketEvent) items.get(position);
        } catch (Throwable throwable) {
            event = null;
        }
        if (event != null) {
            // The event is kept on the holder for later use by the ticket row.
            ticketHolder.ticketEvent = event;
            ticketHolder.name.setText(event.getName());
            ticketHolder.time.setText(event.getFormattedTimeString());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_ticket_event_mpos, parent, false);
        return new TicketViewHolder(Objects.requireNonNull(view), context);
    }
}
