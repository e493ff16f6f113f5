/*
 * Abstract data-binding holder for the business-hour picker. A subclass finds the views and passes
 * them to the protected constructor, which keeps each in a final field. Each start picker has an
 * end counterpart, and each picker has a secondary twin.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_choose_bussiness_hour: clock-style pickers (shown) and spinner-style pickers,
 * with OK and cancel; the data-binding base of TimePickerDialogBindingImpl, which maps the views.
 */
public abstract class FragmentChooseBusinessHourBinding extends ViewDataBinding implements ViewBinding {
    public final View rootView;
    public final TextView secondaryButton;
    public final TextView primaryButton;
    public final TimePicker endTimePicker;
    public final TimePicker endTimePickerSecondary;
    public final TimePicker startTimePicker;
    public final TimePicker startTimePickerSecondary;
    public final LinearLayout visibleLayout;
    public final LinearLayout hiddenLayout;

    protected FragmentChooseBusinessHourBinding(DataBindingComponent component, View rootView,
            TextView secondaryButton, TextView primaryButton, TimePicker endTimePicker,
            TimePicker endTimePickerSecondary, TimePicker startTimePicker, TimePicker startTimePickerSecondary,
            LinearLayout visibleLayout, LinearLayout hiddenLayout) {
        // The 0 tells the data-binding base that this layout observes no local fields.
        super(component, rootView, 0);
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.endTimePicker = endTimePicker;
        this.endTimePickerSecondary = endTimePickerSecondary;
        this.startTimePicker = startTimePicker;
        this.startTimePickerSecondary = startTimePickerSecondary;
        // visibleLayout and hiddenLayout are stored as given; the layout, not this class, decides
        // which pickers each one holds.
        this.visibleLayout = visibleLayout;
        this.hiddenLayout = hiddenLayout;
    }

    @Override
    public View getRoot() {
        // Returns the root view passed in at construction.
        return rootView;
    }
}
