/*
 * Abstract data-binding holder for one group of business hours. A subclass passes in every view it
 * has already found, and the protected constructor stores them in final fields, packing the seven
 * day views into an array. getRoot returns the same root given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Views of enter_business_hour_view: one day group (weekday buttons, 24-hour switch, time slots); the
 * data-binding base of BusinessHoursBinding, which maps the views.
 */
public abstract class EnterBusinessHourViewBinding extends ViewDataBinding implements ViewBinding {
    public final View rootView;
    public final RelativeLayout addBusinessHour;
    /**
     * The array has a fixed length of 7, and slot i holds the constructor's day{i} argument, so
     * code can loop over the weekdays by index 0 to 6.
     */
    public final TextView[] days = new TextView[7];
    public final ImageView delete;
    public final TextView enterBusinessHour;
    public final RelativeLayout enterBusinessHourLayout;
    public final SwitchCompat open24Hours;
    public final LinearLayout timeLayout;
    public final LinearLayout viewList;

    protected EnterBusinessHourViewBinding(DataBindingComponent component, View rootView,
            RelativeLayout addBusinessHour, TextView day0, TextView day1, TextView day2, TextView day3, TextView day4,
            TextView day5, TextView day6, ImageView delete, TextView enterBusinessHour,
            RelativeLayout enterBusinessHourLayout, SwitchCompat open24Hours, LinearLayout timeLayout,
            LinearLayout viewList) {
        // The last argument is the count of observed local fields; 0 means this binding watches no
        // observable fields.
        super(component, rootView, 0);
        this.rootView = rootView;
        this.addBusinessHour = addBusinessHour;
        days[0] = day0;
        days[1] = day1;
        days[2] = day2;
        days[3] = day3;
        days[4] = day4;
        days[5] = day5;
        days[6] = day6;
        this.delete = delete;
        this.enterBusinessHour = enterBusinessHour;
        this.enterBusinessHourLayout = enterBusinessHourLayout;
        this.open24Hours = open24Hours;
        this.timeLayout = timeLayout;
        this.viewList = viewList;
    }

    @Override
    public View getRoot() {
        // This is the same view that the data-binding base received as its root.
        return rootView;
    }
}
