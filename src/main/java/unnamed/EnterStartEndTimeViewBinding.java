/*
 * Binds one extra time-slot row. The constructor finds the row's delete icon, time text and row
 * layout under the given root once, and getRoot returns that root unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of enter_start_end_time_view: one extra time slot (its text, the row and delete).
 */
public final class EnterStartEndTimeViewBinding implements ViewBinding {
    public final View rootView;
    public final ImageView delete;
    public final TextView enterBusinessHour;
    public final RelativeLayout enterBusinessHourLayout;

    public EnterStartEndTimeViewBinding(View rootView) {
        this.rootView = rootView;
        // These lookups are unchecked, so a root without these ids leaves the fields null.
        this.delete = rootView.findViewById(ViewIds2.delete);
        this.enterBusinessHour = rootView.findViewById(ViewIds2.enter_business_hour);
        this.enterBusinessHourLayout = rootView.findViewById(ViewIds2.enter_business_hour_layout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
