package com.soltafen.merchant.api;

import org.json.JSONObject;

/**
 * Each method only builds a Call; no request is sent until the returned call runs its server
 * connection.
 * doGetTransactionDetail, doGetAccountState and doJkoRefund wait in
 * unbuilt/src/main/java/com/soltafen/merchant/api/JkosService.java with their calls.
 */
public interface JkosService {
    /**
     * The implementation passes the second argument to the call as the store id, so callers pass a
     * store id here despite the name.
     */
    Call<JSONObject> doGetTransactionList(String token,
                                          String date,
                                          long timeInMillis
    );


    Call<JSONObject> doGetTransactionId(String token, String associatedTicketNumber);

    Call<JSONObject> doPayment(String token, String storeId, String cardNumber, String expireDate, String tNumber,
                               int amount);

    Call<JSONObject> doRefund(String token, String associatedNumber, String tNumber, int refundAmount,
                              String refundReason);

    Call<JSONObject> doGetRefundReason(String token, String storeId);

    Call<JSONObject> doUpdateRefundReason(String token, String storeId, String data);

    Call<JSONObject> doReversal(String token, String associatedNumber);

}
