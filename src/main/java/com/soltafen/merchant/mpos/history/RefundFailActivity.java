/*
 * Shows a failed refund's card tail and, when present, its error message, both read from the
 * extras in onCreate. The positive button restarts PaymentRefundActivity with the same payment
 * number, amount, reason and card number and closes this screen; the negative button only closes
 * it.
 */
package com.soltafen.merchant.mpos.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltafen.merchant.BaseActivity;

import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewIds;

public class RefundFailActivity  extends BaseActivity {

    public int    refundAmount;
    public String paymentNumber;
    public String cardNumber;
    public String refundReason;
    public String errorMessage;
    public TextView cardNumberText;
    public TextView errorMessageText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.layout_history_refund_fail);
        // Without extras every field stays null or 0, and the card text below needs a card number.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            paymentNumber = extras.getString("payment_number");
            refundAmount  = extras.getInt("payment_refund_amount");
            refundReason  = extras.getString("payment_refund_reason");
            cardNumber    = extras.getString("payment_refund_card_number");
            errorMessage  = extras.getString("payment_error_message");
        }

        cardNumberText   = (TextView) findViewById(ViewIds.refund_fail_card_number);
        errorMessageText = (TextView) findViewById(ViewIds.refund_error_message);
        // Uses the same last-four formatting as PaymentRefundActivity: the start index is clamped
        // at 0, so shorter numbers are shown whole.
        cardNumberText.setText(String.format(
                getResources().getString(StringResources.string_history_refund_card_text),
                new Object[]{cardNumber.substring(Math.max(cardNumber.length() - 4, 0)) }
        ));

        if (!TextUtils.isEmpty(errorMessage)) {
            errorMessageText.setText(errorMessage);
        }
    }

    public void onViewClick(View view) {
        int viewId = view.getId();
        // Both checks run, but a single id can match only one of the buttons.
        if (viewId == ViewIds.history_refund_negative_button) {
            finish();
        }
        if (viewId == ViewIds.history_refund_positive_button) {
            // The error message is not sent back, so a retry starts from the refund inputs alone.
            Bundle bundle = new Bundle();
            bundle.putString("payment_number", paymentNumber);
            bundle.putInt("payment_refund_amount", refundAmount);
            bundle.putString("payment_refund_reason", refundReason);
            bundle.putString("payment_refund_card_number", cardNumber);
            startActivityAndFinish(this, PaymentRefundActivity.class, bundle);
        }
    }
}
