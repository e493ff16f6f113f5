package com.soltafen.merchant.api;

import com.soltafen.merchant.mpos.model.JkoRefundModel;

import org.json.JSONObject;

/**
 * Each method only builds a Call; no request is sent until the returned call runs its server
 * connection.
 * Rest of JkosService: the members whose calls or models are not built yet; the others compile
 * in src/main/java/com/soltafen/merchant/api/JkosService.java.
 */
public interface JkosService {
    /**
     * The implementation passes the second argument as the store id and the last as the order
     * number.
     */
    Call<JSONObject> doGetTransactionDetail(String token,
                                            String associatedTicketNumber,
                                            String orderId,
                                            String tNumber
    );

    Call<JSONObject> doGetAccountState();

    Call<JSONObject> doJkoRefund(String token, JkoRefundModel model);
}
