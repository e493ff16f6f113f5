/*
 * Handles the response to the refund request and prints a receipt for it. It hides the progress,
 * builds a fresh ReceiptModel from the response's ResultObject and adds the device serial, the
 * refund id and the store name. It prints the receipt when the device has a printer and sets
 * RESULT_OK on the refund activity. A failed request goes to onRefundError instead.
 */
package com.soltafen.merchant.mpos.history;

import android.app.Activity;
import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.PrintResultCallback;
import unnamed.ReceiptFormatter;
import unnamed.ReceiptPrinter;

public final class ReceiptCallback implements Callback {
    public final PaymentRefundPresenter presenter;

    public ReceiptCallback(PaymentRefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        JSONObject data = (JSONObject) response;
        PaymentRefundPresenter paymentRefundPresenter = this.presenter;
        PaymentRefundActivity paymentRefundActivity = paymentRefundPresenter.loadingActivity;
        paymentRefundActivity.dismissProgress();
        // A new model replaces any earlier receipt, so a field missing from this response keeps
        // its default and not a value from a previous refund.
        paymentRefundPresenter.receipt = new ReceiptModel();
        try {
            JSONObject resultObject = data.getJSONObject("ResultObject");
            // Each response field is copied only when it is present and not JSON null, so a
            // missing field leaves the receipt field unset instead of throwing.
            if (!resultObject.isNull("acquiring_bank")) {
                paymentRefundPresenter.receipt.acquiringBank = resultObject.getString("acquiring_bank");
            }
            paymentRefundPresenter.receipt.serialNo = DeviceUtils.getSystemProperty("ro.serialno");
            if (!resultObject.isNull("card_type")) {
                paymentRefundPresenter.receipt.cardType = resultObject.getString("card_type");
            }
            if (!resultObject.isNull("card_no")) {
                paymentRefundPresenter.receipt.cardNumber = resultObject.getString("card_no");
            }
            if (!resultObject.isNull("time")) {
                paymentRefundPresenter.receipt.time = resultObject.getString("time");
            }
            if (!resultObject.isNull("refund_no")) {
                paymentRefundPresenter.receipt.refundNo = resultObject.getString("refund_no");
            }
            // The refund id comes from the number RefundCallback2 stored, not from this response.
            paymentRefundPresenter.receipt.refundId = paymentRefundPresenter.refundNo;
            paymentRefundPresenter.receipt.storeName = AppConfig.getPreferences().getString("StoreName", "");
            if (!resultObject.isNull("amount")) {
                // The amount is parsed as a float, truncated toward zero and negated for display.
                // For example, "150.75" becomes "-150".
                paymentRefundPresenter.receipt.amount = "-" + Integer.toString((int) Float.parseFloat(resultObject.getString("amount")));
            }
            if (DeviceUtils.hasPrinter()) {
                String receiptContent = ReceiptFormatter.format(paymentRefundActivity, paymentRefundPresenter.receipt, true);
                ReceiptPrinter.print(paymentRefundActivity.getBaseContext(), receiptContent, new PrintResultCallback(paymentRefundPresenter, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        paymentRefundPresenter.refundActivity.setResult(Activity.RESULT_OK);
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.refundActivity.onRefundError(e);
    }
}
