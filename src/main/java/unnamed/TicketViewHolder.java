/*
 * Holds one ticket-event row's name and time views and forwards a tap to the list listener with
 * the row's current event.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.model.TicketEvent;

/** A ticket-event row: name and start time; a tap chooses the event. */
public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public final TextView name;
    public final TextView time;
    public TicketEvent ticketEvent;

    public TicketViewHolder(View view, TicketEventListener listener) {
        super(view);
        this.name = view.findViewById(ViewIds2.tv_ticket_event_name);
        this.time = view.findViewById(ViewIds2.tv_ticket_event_date);
        view.setOnClickListener(v -> {
            // ticketEvent is public and is set after construction; until it is set, taps are
            // ignored.
            if (ticketEvent != null) {
                listener.invoke(ticketEvent);
            }
        });
    }
}
