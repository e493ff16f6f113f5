/*
 * Finds the business-hour edit screen's views by id from an already inflated root. It does this
 * once, in the constructor, so the screen reads fields instead of searching again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_store_business_hour_edit: the day-group list and the add, save and close
 * buttons.
 */
public final class ActivityStoreBusinessHourEditBinding implements ViewBinding {
    public final View rootView;
    public final TextView addDayButton;
    public final TextView saveButton;
    public final View backButton;
    public final LinearLayout contentLayout;

    public ActivityStoreBusinessHourEditBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and a view of the wrong type
        // throws ClassCastException on assignment. backButton is only a View, so any view type
        // works there.
        this.addDayButton = rootView.findViewById(ViewIds2.add_setting);
        this.saveButton = rootView.findViewById(ViewIds2.save);
        this.backButton = rootView.findViewById(ViewIds2.close);
        this.contentLayout = rootView.findViewById(ViewIds2.hour_list);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
