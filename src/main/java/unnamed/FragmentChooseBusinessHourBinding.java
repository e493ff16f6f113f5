package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_choose_bussiness_hour: clock-style pickers (shown) and spinner-style pickers,
 * with OK and cancel.
 */
public class FragmentChooseBusinessHourBinding implements ViewBinding {
    public final View c;
    public final TextView secondaryButton;
    public final TextView primaryButton;
    public final TimePicker endTimePicker;
    public final TimePicker endTimePickerSecondary;
    public final TimePicker startTimePicker;
    public final TimePicker startTimePickerSecondary;
    public final LinearLayout visibleLayout;
    public final LinearLayout hiddenLayout;

    public FragmentChooseBusinessHourBinding(View rootView) {
        this.c = rootView;
        this.secondaryButton = rootView.findViewById(ViewIds2.btn_cancel);
        this.primaryButton = rootView.findViewById(ViewIds2.btn_ok);
        this.endTimePicker = rootView.findViewById(ViewIds2.end_time);
        this.endTimePickerSecondary = rootView.findViewById(ViewIds2.end_time_spinner);
        this.startTimePicker = rootView.findViewById(ViewIds2.start_time);
        this.startTimePickerSecondary = rootView.findViewById(ViewIds2.start_time_spinner);
        this.visibleLayout = rootView.findViewById(ViewIds2.timepicker_clock);
        this.hiddenLayout = rootView.findViewById(ViewIds2.timepicker_spinner);
    }

    @Override
    public View getRoot() {
        return c;
    }
}
