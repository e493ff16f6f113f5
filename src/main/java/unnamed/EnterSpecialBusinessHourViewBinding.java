/*
 * Binds one special-date row by looking up each child of the given root once, in the constructor,
 * and keeping it in a final field. Several field names differ from their ids, so go by the id, not
 * the field name, to tell which view a field holds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of enter_special_business_hour_view: one special day (date, 24-hour and rest switches,
 * time slots).
 */
public final class EnterSpecialBusinessHourViewBinding implements ViewBinding {
    public final View rootView;
    public final RelativeLayout dateLayout;
    public final TextView dateText;
    public final SwitchCompat closedSwitch;
    public final LinearLayout closedSwitchLayout;
    public final SwitchCompat rangeSwitch;
    public final LinearLayout rangeSwitchLayout;
    public final LinearLayout timeSettingLayout;
    public final RelativeLayout addHourButton;
    public final LinearLayout timeListLayout;
    public final RelativeLayout hourLayout;
    public final TextView hourText;
    public final ImageView deleteButton;

    public EnterSpecialBusinessHourViewBinding(View rootView) {
        this.rootView = rootView;
        this.dateLayout = rootView.findViewById(ViewIds2.enter_business_date_layout);
        this.dateText = rootView.findViewById(ViewIds2.enter_business_date);
        // closedSwitch is the view with id open_24_hours, and rangeSwitch below is the view with
        // id rest_switch; their layouts follow the same pairing.
        this.closedSwitch = rootView.findViewById(ViewIds2.open_24_hours);
        this.closedSwitchLayout = rootView.findViewById(ViewIds2.open_24_hours_layout);
        this.rangeSwitch = rootView.findViewById(ViewIds2.rest_switch);
        this.rangeSwitchLayout = rootView.findViewById(ViewIds2.rest_switch_layout);
        // timeSettingLayout is the view with id view_list, and timeListLayout is the one with id
        // time_layout. None of these lookups is checked, so an id missing from the root leaves its
        // field null.
        this.timeSettingLayout = rootView.findViewById(ViewIds2.view_list);
        this.addHourButton = rootView.findViewById(ViewIds2.add_business_hour);
        this.timeListLayout = rootView.findViewById(ViewIds2.time_layout);
        this.hourLayout = rootView.findViewById(ViewIds2.enter_business_hour_layout);
        this.hourText = rootView.findViewById(ViewIds2.enter_business_hour);
        // delete, enter_business_hour and enter_business_hour_layout are also the ids of an extra
        // time-slot row, and findViewById returns the first match it finds in the tree.
        this.deleteButton = rootView.findViewById(ViewIds2.delete);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
