/*
 * Dialog click listener that prints a stored receipt when any dialog button is pressed. The
 * presenter supplies the activity, which is used to format the receipt text; that activity's base
 * context is then used to print it.
 */
package unnamed;

import android.content.ContextWrapper;
import android.content.DialogInterface;

import com.soltafen.merchant.mpos.checkout.PaymentResultPresenter;
import com.soltafen.merchant.mpos.model.ReceiptModel;

public final class ReceiptShareClickListener implements DialogInterface.OnClickListener {
    public final PaymentResultPresenter checkoutPresenter;
    public final ReceiptModel receipt;

    public ReceiptShareClickListener(PaymentResultPresenter paymentResultPresenter, ReceiptModel receiptModel) {
        this.checkoutPresenter = paymentResultPresenter;
        this.receipt = receiptModel;
    }

    /**
     * The clicked position is ignored: any button prints the customer copy of the receipt through the
     * activity's base context.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // The activity is read from the presenter at click time, not at construction, so printing
        // uses whatever activity the presenter holds when the button is pressed.
        ContextWrapper activity = this.checkoutPresenter.activity;
        String receiptText = ReceiptFormatter.format(activity, this.receipt, false);
        PaymentCancelReason.printText(activity.getBaseContext(), receiptText, null);
    }
}
