/*
 * Holds the views of one of two layouts. The first constructor fills the whole-screen fields and
 * the second fills the success-panel fields, so the fields of the other shape stay null. The whole
 * screen nests its success panel as a second instance of this same class.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the ticket verify screen (activity_ticket_event_verify): the whole screen (fail
 * and success panels, continue and leave buttons) or its success panel.
 */
public final class ActivityBinding {
    public final View root;
    // whole screen
    public GcmSettingBinding failBinding;
    public ActivityBinding successBinding;
    public TextView continueButton;
    public TextView leaveButton;
    // success panel
    public RecyclerView rvTypeOfTicket;
    public TextView totalCountValue;
    public TextView eventDate;
    public TextView eventName;

    /**
     * Leaves rvTypeOfTicket and the other success-panel fields null.
     */
    public ActivityBinding(ConstraintLayout root, GcmSettingBinding failBinding, ActivityBinding successBinding, TextView continueButton, TextView leaveButton, int unused) {
        this.root = root;
        this.failBinding = failBinding;
        this.successBinding = successBinding;
        this.continueButton = continueButton;
        this.leaveButton = leaveButton;
    }

    /**
     * Leaves failBinding, successBinding and both buttons null.
     */
    public ActivityBinding(ScrollView root, RecyclerView rvTypeOfTicket, TextView totalCountValue, TextView eventDate, TextView eventName) {
        this.root = root;
        this.rvTypeOfTicket = rvTypeOfTicket;
        this.totalCountValue = totalCountValue;
        this.eventDate = eventDate;
        this.eventName = eventName;
    }

    /**
     * Returns the ConstraintLayout or ScrollView passed in, whichever constructor built this
     * instance.
     */
    public final View getRoot() {
        return root;
    }
}
