package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of enter_business_hour_view: one day group (weekday buttons, 24-hour switch, time slots).
 */
public class EnterBusinessHourViewBinding implements ViewBinding {
    public final View rootView;
    public final RelativeLayout addBusinessHour;
    public final TextView[] days = new TextView[7];
    public final ImageView delete;
    public final TextView enterBusinessHour;
    public final RelativeLayout enterBusinessHourLayout;
    public final SwitchCompat open24Hours;
    public final LinearLayout timeLayout;
    public final LinearLayout viewList;

    public EnterBusinessHourViewBinding(View rootView) {
        this.rootView = rootView;
        this.addBusinessHour = rootView.findViewById(ViewIds2.add_business_hour);
        for (int i = 0; i < 7; i++) {
            days[i] = rootView.findViewById(ViewIds2.day0 + i);
        }
        this.delete = rootView.findViewById(ViewIds2.delete);
        this.enterBusinessHour = rootView.findViewById(ViewIds2.enter_business_hour);
        this.enterBusinessHourLayout = rootView.findViewById(ViewIds2.enter_business_hour_layout);
        this.open24Hours = rootView.findViewById(ViewIds2.open_24_hours);
        this.timeLayout = rootView.findViewById(ViewIds2.time_layout);
        this.viewList = rootView.findViewById(ViewIds2.view_list);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
