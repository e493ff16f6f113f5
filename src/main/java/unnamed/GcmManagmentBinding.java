/*
 * Holds the views of two list screens in one class. The four-argument constructor fills the
 * push-campaign fields and the three-argument one fills the toolbar and ticket-event list, leaving
 * the other set null. Only inflate builds an instance itself, and it always uses the ticket-event
 * layout, so an instance from inflate has null push-campaign fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the push-campaign list (activity_gcm_managment: add button, follower count, sent
 * pushes) and, reused, of the ticket-event list (activity_ticket_event_list: toolbar, event list).
 */
public final class GcmManagmentBinding {
    public final View root;
    /**
     * Set only by the four-argument constructor, so it is null in every instance that inflate
     * returns.
     */
    public View addButton;
    public TextView attentCount;
    public RecyclerView gcmList;
    public Toolbar toolbar;
    public RecyclerView rvTicketEventList;

    public GcmManagmentBinding(View root, View addButton, TextView attentCount, RecyclerView gcmList) {
        this.root = root;
        this.addButton = addButton;
        this.attentCount = attentCount;
        this.gcmList = gcmList;
    }

    public GcmManagmentBinding(View root, Toolbar toolbar, RecyclerView rvTicketEventList) {
        this.root = root;
        this.toolbar = toolbar;
        this.rvTicketEventList = rvTicketEventList;
    }

    public static GcmManagmentBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.activity_ticket_event_list, null, false);
        Toolbar toolbar = root.findViewById(ViewIds2.toolbar);
        RecyclerView list = root.findViewById(ViewIds2.rv_ticket_event_list);
        if (toolbar == null || list == null) {
            // When both views are absent, the message names the toolbar, because the toolbar is
            // tested first.
            BindingMapper.missingView("Missing required view with ID: ".concat(root.getResources().getResourceName(toolbar == null ? ViewIds2.toolbar : ViewIds2.rv_ticket_event_list)));
        }
        return new GcmManagmentBinding(root, toolbar, list);
    }

    public final View getRoot() {
        return root;
    }
}
