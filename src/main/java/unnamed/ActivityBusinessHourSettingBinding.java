/*
 * Declares the views of the business-hour settings layout on top of a data-binding base, so a
 * concrete subclass only has to find the views and pass them in. Every field is final and set once
 * in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_business_hour_setting: weekly hours text with its edit button, and the
 * special-day list with its edit button and empty text; the data-binding base of BusinessHourBinding, which
 * maps the views.
 */
public abstract class ActivityBusinessHourSettingBinding extends ViewDataBinding implements ViewBinding {
    public final View rootView;
    public final TextView hoursText;
    public final ImageView businessHoursButton;
    public final ScrollView noResultLayout;
    public final ImageView exceptionHoursButton;
    public final LinearLayout specialHoursContainer;
    public final TextView emptyView;

    protected ActivityBusinessHourSettingBinding(DataBindingComponent component, View rootView, TextView hoursText,
            ImageView businessHoursButton, ScrollView noResultLayout, ImageView exceptionHoursButton,
            LinearLayout specialHoursContainer, TextView emptyView) {
        // The 0 tells ViewDataBinding that there are no observable local fields for it to track.
        super(component, rootView, 0);
        this.rootView = rootView;
        this.hoursText = hoursText;
        this.businessHoursButton = businessHoursButton;
        this.noResultLayout = noResultLayout;
        this.exceptionHoursButton = exceptionHoursButton;
        this.specialHoursContainer = specialHoursContainer;
        this.emptyView = emptyView;
    }

    /**
     * Returns the same view that was handed to the base class, which also lets this serve as a
     * plain ViewBinding.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
