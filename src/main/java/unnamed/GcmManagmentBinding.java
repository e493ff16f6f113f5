package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the push-campaign list (activity_gcm_managment): add button, follower count and
 * the list of sent pushes (news part; the ticket-event list reuses this class with its own views).
 */
public final class GcmManagmentBinding {
    public final View root;
    public View addButton;
    public TextView attentCount;
    public RecyclerView gcmList;

    public GcmManagmentBinding(View root, View addButton, TextView attentCount, RecyclerView gcmList) {
        this.root = root;
        this.addButton = addButton;
        this.attentCount = attentCount;
        this.gcmList = gcmList;
    }

    public final View getRoot() {
        return root;
    }
}
