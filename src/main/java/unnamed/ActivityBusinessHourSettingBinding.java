package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_business_hour_setting: weekly hours text with its edit button, and the
 * special-day list with its edit button and empty text.
 */
public final class ActivityBusinessHourSettingBinding implements ViewBinding {
    public final View rootView;
    public final TextView hoursText;
    public final ImageView businessHoursButton;
    public final ScrollView noResultLayout;
    public final ImageView exceptionHoursButton;
    public final LinearLayout specialHoursContainer;
    public final TextView emptyView;

    public ActivityBusinessHourSettingBinding(View rootView) {
        this.rootView = rootView;
        this.hoursText = rootView.findViewById(ViewIds2.business_hour);
        this.businessHoursButton = rootView.findViewById(ViewIds2.business_hour_edit);
        this.noResultLayout = rootView.findViewById(ViewIds2.scrollView);
        this.exceptionHoursButton = rootView.findViewById(ViewIds2.special_business_hour_edit);
        this.specialHoursContainer = rootView.findViewById(ViewIds2.special_business_hour_layout);
        this.emptyView = rootView.findViewById(ViewIds2.special_business_hour_not_set);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
