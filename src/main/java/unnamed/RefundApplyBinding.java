/*
 * Holds views for one of three layouts, chosen by the constructor used. inflate looks up the
 * refund screen's views in a newly inflated layout, the seven-argument constructor takes the
 * feedback setting views already found, and the LinearLayout constructor takes the total breakdown
 * views. Fields of the other layouts stay null, so a caller must read only the fields its own
 * constructor fills. getRoot returns the root for the host to display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.soltafen.merchant.R;

/**
 * View binding that the code uses for three layouts: refund_apply (the legacy refund confirm screen,
 * through inflate), activity_jkos_coin_feedback_setting (the normal and holiday rate inputs,
 * effective date, title and save button) and activity_total_amount_detail (the total breakdown).
 */
public final class RefundApplyBinding implements ViewBinding {
    public final View root;
    // refund_apply
    public final Toolbar toolbar;
    public final EditText etRefundReasonInput;
    public final EditText etRefundAmountInput;
    public final TextView btnRefund;
    public final TextView btnCancel;
    // activity_jkos_coin_feedback_setting
    public final TextView saveButton;
    public final ScrollView scrollView;
    public final EditText holidayInput;
    public final EditText normalInput;
    public final TextView effectiveDateText;
    public final TextView feedbackTitle;
    // activity_total_amount_detail
    public TextView date, deliveryPay, jkosPay, mealPay, totalAmount, useTicket;

    private RefundApplyBinding(View root) {
        this.root = root;
        // findViewById yields null for any id missing from root.
        toolbar = root.findViewById(ViewIds2.toolbar);
        etRefundReasonInput = root.findViewById(ViewIds2.et_refund_reason_input);
        etRefundAmountInput = root.findViewById(ViewIds2.et_refund_amount_input);
        btnRefund = root.findViewById(ViewIds2.btn_refund);
        btnCancel = root.findViewById(ViewIds2.refund_cancel);
        // Final fields must be assigned on every path, so the feedback views are set to null here.
        saveButton = null;
        scrollView = null;
        holidayInput = null;
        normalInput = null;
        effectiveDateText = null;
        feedbackTitle = null;
    }

    public RefundApplyBinding(View rootView, TextView btnOk, ScrollView coinDataView, EditText editHolidayDiscountPercent,
            EditText editNormalDiscountPercent, TextView effectiveDate, TextView feedbackTitle) {
        this.root = rootView;
        // The refund views are null here; only root and the feedback fields are filled.
        toolbar = null;
        etRefundReasonInput = null;
        etRefundAmountInput = null;
        btnRefund = null;
        btnCancel = null;
        this.saveButton = btnOk;
        this.scrollView = coinDataView;
        this.holidayInput = editHolidayDiscountPercent;
        this.normalInput = editNormalDiscountPercent;
        this.effectiveDateText = effectiveDate;
        this.feedbackTitle = feedbackTitle;
    }

    public RefundApplyBinding(android.widget.LinearLayout root, TextView date, TextView deliveryPay, TextView jkosPay,
            TextView mealPay, TextView totalAmount, TextView useTicket) {
        // this(root) also looks up the refund ids in this root, so those fields hold whatever is
        // found there, and the feedback fields are null.
        this(root);
        // The total fields are non-final, so they stay null under the other constructors.
        this.date = date;
        this.deliveryPay = deliveryPay;
        this.jkosPay = jkosPay;
        this.mealPay = mealPay;
        this.totalAmount = totalAmount;
        this.useTicket = useTicket;
    }

    public static RefundApplyBinding inflate(LayoutInflater inflater) {
        return new RefundApplyBinding(inflater.inflate(R.layout.refund_apply, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
