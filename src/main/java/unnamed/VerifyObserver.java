/*
 * One Observer class serves three LiveData streams of the ticket verify screen, chosen by kind.
 * For kind 0 it fills the success panel from the event and the list of entries, and it counts
 * entries per discount name for TicketTypeAdapter. It then swaps the fail panel for the success
 * panel. Kinds 1 and 2 hand a VerifyResult to the activity's showVerifyResult.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltafen.merchant.model.TicketEntryInfo;
import com.soltafen.merchant.model.TicketEvent;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Observers of the ticket verify screen; kind 0: the entries taken (success panel: the event, each
 * ticket type with its count, the total), 1: a refusal, 2: a network error (fail panel).
 */
public final class VerifyObserver implements Observer {
    public final TicketEventVerifyActivity activity;
    public final TicketEvent event;
    public final int kind;

    public VerifyObserver(TicketEventVerifyActivity activity, TicketEvent event, int kind) {
        this.activity = activity;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                List<TicketEntryInfo> entries = (List<TicketEntryInfo>) value;
                ActivityBinding binding = activity.binding;
                binding.successBinding.eventName.setText(event.getName());
                binding.successBinding.eventDate.setText(event.getFormattedTimeString());
                // Entries of one discount name are one ticket type; the types keep the answer's order.
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (TicketEntryInfo entry : entries) {
                    // Entries without a discount name are counted together under the empty name.
                    String name = entry.getDiscountName() == null ? "" : entry.getDiscountName();
                    // getOrDefault starts a new name at 0. Entries named A, B, A give A=2 then
                    // B=1, and A comes first because it was seen first.
                    counts.put(name, counts.getOrDefault(name, 0) + 1);
                }
                binding.successBinding.rvTypeOfTicket.setLayoutManager(new LinearLayoutManager(activity));
                binding.successBinding.rvTypeOfTicket.setAdapter(new TicketTypeAdapter(counts));
                // The total is the number of entries, which equals the sum of the per-type counts.
                binding.successBinding.totalCountValue.setText(String.valueOf(entries.size()));
                // The fail panel is hidden first, so a success that follows an earlier failure
                // leaves only one panel visible.
                binding.failBinding.root.setVisibility(View.GONE);
                binding.successBinding.root.setVisibility(View.VISIBLE);
                break;
            }
            case 1:
                activity.showVerifyResult(event, (VerifyResult) value);
                break;
            default:
                // Kind 2 ignores the value it receives. Both texts come from resources, and there
                // is no extra line.
                activity.showVerifyResult(event, new VerifyResult(
                        activity.getString(StringResources.ticket_event_verify_error_title_network_error),
                        activity.getString(StringResources.ticket_event_verify_error_msg_network_error), null));
                break;
        }
    }
}
