/*
 * Fields only, with no logic: the callbacks, activities and service are wired in from outside and
 * share this object. retryCount and queryCount start at 0 and ticketNo at null for each new
 * presenter, so one presenter should serve one payment.
 */
package com.soltafen.merchant.mpos.checkout;

import com.soltafen.merchant.api.JkosServiceImpl;

import unnamed.ApiCallback;
import unnamed.ResponseCallback;
import unnamed.ResultCallback;

/**
 * State of one card payment: ticket request (transactionIdCallback), payment request
 * (responseCallback) and, when the payment's answer is lost, its reversal (resultCallback).
 */
public final class PaymentProcessingPresenter implements PaymentProcessingContract$Presenter {
    /**
     * Each callback field handles one stage. They share this object, so a later stage can read the
     * ticketNo and counters an earlier one left.
     */
    public ApiCallback transactionIdCallback;
    public ResponseCallback responseCallback;
    public ResultCallback resultCallback;
    public PaymentProcessingActivity activity;
    public PaymentProcessingActivity hostActivity;
    public JkosServiceImpl service;
    public String encodedCard;
    public String encodedExpire;
    public int amount;
    /** Ticket requests so far (a rejected token is retried while below 3). */
    public int retryCount;
    /** Reversals sent so far (retried while below 3). */
    public int queryCount;
    /** The ticket number MerchantApp/TicketNO/ gave for this payment. */
    public String ticketNo;
}
