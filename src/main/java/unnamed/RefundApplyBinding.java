package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_jkos_coin_feedback_setting: the normal and holiday rate inputs, effective
 * date, title and save button.
 */
public final class RefundApplyBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView saveButton;
    public final ScrollView scrollView;
    public final EditText holidayInput;
    public final EditText normalInput;
    public final TextView effectiveDateText;
    public final TextView feedbackTitle;

    public RefundApplyBinding(RelativeLayout rootView, TextView btnOk, ScrollView coinDataView, EditText editHolidayDiscountPercent,
            EditText editNormalDiscountPercent, TextView effectiveDate, TextView feedbackTitle) {
        this.rootView = rootView;
        this.saveButton = btnOk;
        this.scrollView = coinDataView;
        this.holidayInput = editHolidayDiscountPercent;
        this.normalInput = editNormalDiscountPercent;
        this.effectiveDateText = effectiveDate;
        this.feedbackTitle = feedbackTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
