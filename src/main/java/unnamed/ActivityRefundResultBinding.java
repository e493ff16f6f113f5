package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View binding of activity_refund_result: c is the OK button, d the message.
 */
public final class ActivityRefundResultBinding {
    public final RelativeLayout root;
    public final TextView c;
    public final TextView d;

    public ActivityRefundResultBinding(RelativeLayout root, TextView okButton, TextView message, int unused) {
        this.root = root;
        this.c = okButton;
        this.d = message;
    }
}
