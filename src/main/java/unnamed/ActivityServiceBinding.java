/*
 * Gives the service screen typed access to its root layout and message text. getRoot hands back
 * the RelativeLayout, so this can serve as a ViewBinding.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_service: the message text.
 */
public final class ActivityServiceBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView message;

    public ActivityServiceBinding(RelativeLayout rootView, TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
