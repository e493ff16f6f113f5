/*
 * Lets one class serve the ticket-event list both as a row-click function and as a LiveData
 * observer. invoke ignores kind, while onChanged switches on kind and does nothing for kind 0.
 */
package unnamed;

import android.Manifest;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.soltafen.merchant.model.TicketEvent;
import com.soltafen.merchant.presentation.ticketEvent.TicketEventListActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the ticket-event list; kind 0: a row was chosen (the event is kept and the camera
 * permission asked for; its result opens the scanner), 1 loading, 2 the server's message, 3 a
 * network error, 4 the events arrived.
 */
public final class TicketEventListener implements Observer, Function1 {
    public final TicketEventListActivity activity;
    public final int kind;

    public TicketEventListener(TicketEventListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        // The event is stored before the permission request, so it is already set when the answer
        // arrives.
        activity.setSelectedTicketEvent((TicketEvent) event);
        // Request code 1 identifies this request in the activity's permission callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                // Boolean.TRUE.equals treats null as false, which hides the loading view.
                activity.setLoadingVisible(Boolean.TRUE.equals(value));
                break;
            case 2:
                activity.showMessage((String) value);
                break;
            case 3:
                Toast.makeText(activity, StringResources.onlineerror, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                // The list is cleared and refilled in place, and then the whole adapter is
                // redrawn, since any row may have changed.
                activity.getTicketEvents().clear();
                activity.getTicketEvents().addAll((List) value);
                activity.getAdapter().notifyDataSetChanged();
                // The hint shows while there is no event to choose.
                android.view.View hint = activity.findViewById(ViewIds2.fl_event_list_hint);
                if (hint != null) {
                    hint.setVisibility(activity.getTicketEvents().isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                break;
        }
    }
}
