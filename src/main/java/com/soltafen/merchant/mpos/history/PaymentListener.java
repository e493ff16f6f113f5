/*
 * Checks a card read by the reader during a refund and, if it matches the original payment, starts
 * the refund requests. On a successful read it compares the read card against the card of the
 * original payment. If they match, it shows loading, copies the refund details into the presenter
 * and requests a transaction id, whose response goes to the presenter's refundCallback. Short card
 * numbers, a mismatch or any reader error end in showRefundFail instead.
 */
package com.soltafen.merchant.mpos.history;

import android.os.Bundle;

import callback.NexsysPaymentListener;

import unnamed.AppConfig;
import unnamed.LoadingTask;

public final class PaymentListener implements NexsysPaymentListener {
    /**
     * Presenter whose refundActivity supplies the expected card number and the refund details.
     */
    public final PaymentRefundPresenter presenter;

    public PaymentListener(PaymentRefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPrintMerchantReceipt() {
    }

    @Override
    public final void onPaymentSuccess(Bundle bundle) {
        bundle.getString("cardnumber");
        bundle.getString("expireday");
        PaymentRefundActivity paymentRefundActivity = this.presenter.refundActivity;
        String readCardNumber = bundle.getString("cardnumber");
        String correctCardNumber = paymentRefundActivity.cardNumber;
        // If either number is under 16 characters, the refund fails before any substring is taken,
        // so the six-digit and four-digit slices below cannot go out of range.
        if (correctCardNumber.length() < 16 || readCardNumber.length() < 16) {
            paymentRefundActivity.showRefundFail(null);
            return;
        }
        // The card read must match the first six and last four digits of the original payment's card.
        String correctFirstSix = correctCardNumber.substring(0, 6);
        String correctLastFour = correctCardNumber.substring(correctCardNumber.length() - 4, correctCardNumber.length());
        String readFirstSix = readCardNumber.substring(0, 6);
        String readLastFour = readCardNumber.substring(readCardNumber.length() - 4, readCardNumber.length());
        // Each pair of slices has the same length, so startsWith and endsWith act as equality
        // here. For example, 1234560000007890 and 1234569999997890 match on 123456 and 7890, and
        // the middle digits are ignored.
        if (readFirstSix.startsWith(correctFirstSix) && readLastFour.endsWith(correctLastFour)) {
            PaymentRefundPresenter paymentRefundPresenter2 = paymentRefundActivity.presenter;
            int amount = paymentRefundActivity.refundAmount;
            String reason = paymentRefundActivity.refundReason;
            String orderId = paymentRefundActivity.paymentNumber;
            paymentRefundPresenter2.loadingActivity.runOnUiThread(new LoadingTask(paymentRefundPresenter2, 0));
            // The refund amount is stored in transactionType, the reason in orderNo and the
            // payment number in orderId. RefundCallback2 later reads these fields back when it
            // calls doRefund.
            paymentRefundPresenter2.transactionType = amount;
            paymentRefundPresenter2.orderNo = reason;
            paymentRefundPresenter2.orderId = orderId;
            // The call's first argument is the session token.
            paymentRefundPresenter2.service.doGetTransactionId(AppConfig.getToken(), paymentRefundPresenter2.orderId).enqueue(paymentRefundPresenter2.refundCallback);
            return;
        }
        paymentRefundActivity.showRefundFail(null);
    }

    @Override
    public final void onPaymentState(Bundle bundle) {
        bundle.getString("light");
    }

    @Override
    public final void onPaymentError(int i) {
        // Every reader error code leads to the same failure screen, whatever its value.
        this.presenter.refundActivity.showRefundFail(null);
    }
}
