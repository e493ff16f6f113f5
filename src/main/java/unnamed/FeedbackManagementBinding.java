/*
 * Holds the cashback management views, each passed in already found. The constructor only stores
 * them, and getRoot returns the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_jkos_coin_feedback_management: the current cashback rates and the row that
 * opens the setting (payFeedbackLayout, also called feedbackSettingButton).
 */
public final class FeedbackManagementBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ScrollView noResultLayout;
    public final TextView payEffectiveDate;
    public final ImageView payFeedbackArrow;
    public final RelativeLayout payFeedbackLayout;
    public final RelativeLayout feedbackSettingButton;
    public final TextView payFeedbackSetting;
    public final TextView payHolidayDiscount;
    public final TextView payNormalDayDiscount;

    public FeedbackManagementBinding(RelativeLayout rootView, ScrollView coinData, TextView payEffectiveDate,
            ImageView payFeedbackArrow, RelativeLayout payFeedbackLayout, TextView payFeedbackSetting,
            TextView payHolidayDiscount, TextView payNormalDayDiscount) {
        this.rootView = rootView;
        // The ScrollView received as coinData is kept under the name noResultLayout.
        this.noResultLayout = coinData;
        this.payEffectiveDate = payEffectiveDate;
        this.payFeedbackArrow = payFeedbackArrow;
        this.payFeedbackLayout = payFeedbackLayout;
        // feedbackSettingButton is the same view as payFeedbackLayout, so a click listener set
        // through either field replaces one set through the other.
        this.feedbackSettingButton = payFeedbackLayout;
        this.payFeedbackSetting = payFeedbackSetting;
        this.payHolidayDiscount = payHolidayDiscount;
        this.payNormalDayDiscount = payNormalDayDiscount;
    }

    @Override
    public View getRoot() {
        // Returns the root RelativeLayout given at construction.
        return rootView;
    }
}
