package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_store_special_business_hour_edit: the special-day list and the add, save and
 * close buttons.
 */
public final class ActivityStoreSpecialBusinessHourEditBinding implements ViewBinding {
    public final View rootView;
    public final TextView addButton;
    public final TextView saveButton;
    public final View backButton;
    public final LinearLayout contentLayout;

    public ActivityStoreSpecialBusinessHourEditBinding(View rootView) {
        this.rootView = rootView;
        this.addButton = rootView.findViewById(ViewIds2.add_setting);
        this.saveButton = rootView.findViewById(ViewIds2.save);
        this.backButton = rootView.findViewById(ViewIds2.close);
        this.contentLayout = rootView.findViewById(ViewIds2.hour_list);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
