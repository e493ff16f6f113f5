package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.R;

/**
 * View binding of refund_apply (the legacy refund confirm screen).
 */
public final class RefundApplyBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText etRefundReasonInput;
    public final EditText etRefundAmountInput;
    public final TextView btnRefund;
    public final TextView btnCancel;
    // The total breakdown (J20) shares this binding class.
    public TextView date, deliveryPay, jkosPay, mealPay, totalAmount, useTicket;

    public RefundApplyBinding(android.widget.LinearLayout root, TextView date, TextView deliveryPay, TextView jkosPay,
            TextView mealPay, TextView totalAmount, TextView useTicket) {
        this(root);
        this.date = date;
        this.deliveryPay = deliveryPay;
        this.jkosPay = jkosPay;
        this.mealPay = mealPay;
        this.totalAmount = totalAmount;
        this.useTicket = useTicket;
    }

    private RefundApplyBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(ViewIds2.toolbar);
        etRefundReasonInput = root.findViewById(ViewIds2.et_refund_reason_input);
        etRefundAmountInput = root.findViewById(ViewIds2.et_refund_amount_input);
        btnRefund = root.findViewById(ViewIds2.btn_refund);
        btnCancel = root.findViewById(ViewIds2.refund_cancel);
    }

    public View getRoot() {
        return root;
    }

    public static RefundApplyBinding inflate(LayoutInflater inflater) {
        return new RefundApplyBinding(inflater.inflate(R.layout.refund_apply, null, false));
    }
}
