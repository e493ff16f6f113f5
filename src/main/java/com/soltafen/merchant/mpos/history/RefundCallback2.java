/*
 * Handles the transaction-id response, the second step of a refund. It stores ResultObject as
 * refundNo, then submits the refund with the values PaymentListener saved and sends that response
 * to ReceiptCallback. If ResultObject is missing, the code throws into the catch, which hides the
 * progress and shows the refund failure.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.Callback;

import org.json.JSONObject;

import unnamed.AppConfig;

public final class RefundCallback2 implements Callback {
    public final PaymentRefundPresenter presenter;

    public RefundCallback2(PaymentRefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        JSONObject data = (JSONObject) response;
        PaymentRefundPresenter paymentRefundPresenter = this.presenter;
        try {
            if (data.has("ResultObject")) {
                paymentRefundPresenter.refundNo = data.getString("ResultObject");
                // In this argument order, transactionType carries the refund amount and orderNo
                // carries the refund reason.
                paymentRefundPresenter.service.doRefund(AppConfig.getToken(), paymentRefundPresenter.orderId, paymentRefundPresenter.refundNo, paymentRefundPresenter.transactionType, paymentRefundPresenter.orderNo).enqueue(paymentRefundPresenter.receiptCallback);
                return;
            }
            throw new Exception("Missing required data from server.");
        } catch (Exception e) {
            e.getMessage();
            paymentRefundPresenter.loadingActivity.dismissProgress();
            paymentRefundPresenter.refundActivity.showRefundFail(null);
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.refundActivity.onRefundError(e);
    }
}
