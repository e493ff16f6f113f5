/*
 * Holds the shared state of one card refund. PaymentListener, RefundCallback2 and ReceiptCallback
 * reach the activity, the service, each other and the values passed between requests through these
 * fields.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.mpos.model.ReceiptModel;

import unnamed.NexsysInitCallback;

public final class PaymentRefundPresenter implements PaymentRefundContract.Presenter {
    public PaymentRefundActivity loadingActivity;
    public String orderId;
    public String orderNo;
    public PaymentListener paymentListener;
    public NexsysInitCallback paymentDevice;
    public String refundNo;
    public RefundCallback2 refundCallback;
    public PaymentRefundActivity refundActivity;
    public ReceiptCallback receiptCallback;
    public ReceiptModel receipt;
    public JkosServiceImpl service;
    /**
     * Holds the refund amount set by PaymentListener, not a transaction type.
     */
    public int transactionType;
}
