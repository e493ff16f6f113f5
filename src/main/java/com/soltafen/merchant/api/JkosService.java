/*
 * Declares the network operations merchant code can request, covering transaction lookups,
 * payment, refunds and their reasons, reversal and account status. Each method returns a Call
 * typed on JSONObject rather than a result, so a caller first obtains the call and then runs it.
 * In JkosServiceImpl these methods only build the calls and send nothing themselves.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.mpos.model.JkoRefundModel;

import org.json.JSONObject;

public interface JkosService {
    Call<JSONObject> doGetTransactionList(String token,
                                          String date,
                                          long timeInMillis
    );

    Call<JSONObject> doGetTransactionDetail(String token,
                                            String associatedTicketNumber,
                                            String orderId,
                                            String tNumber
    );

    Call<JSONObject> doGetTransactionId(String token, String associatedTicketNumber);

    Call<JSONObject> doPayment(String token, String storeId, String cardNumber, String expireDate, String tNumber,
                               int amount);

    Call<JSONObject> doRefund(String token, String associatedNumber, String tNumber, int refundAmount,
                              String refundReason);

    Call<JSONObject> doGetRefundReason(String token, String storeId);

    Call<JSONObject> doUpdateRefundReason(String token, String storeId, String data);

    Call<JSONObject> doReversal(String token, String associatedNumber);

    Call<JSONObject> doGetAccountState();

    Call<JSONObject> doJkoRefund(String token, JkoRefundModel model);
}
