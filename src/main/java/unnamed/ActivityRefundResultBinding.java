/*
 * Holds the refund result screen's root, OK button and message, so the screen can reach them
 * directly. All three are final and set once in the constructor.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of activity_refund_result: the OK button and the message.
 */
public final class ActivityRefundResultBinding {
    public final RelativeLayout root;
    public final TextView btnOk;
    public final TextView message;

    public ActivityRefundResultBinding(RelativeLayout root, TextView btnOk, TextView message, int unused) {
        this.root = root;
        this.btnOk = btnOk;
        this.message = message;
    }
}
