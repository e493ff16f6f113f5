/*
 * Confirms a refund as a suspend POST with the Authenticate token. Unlike the other suspend
 * services in this package, it returns a JkopayResponse rather than a JkServerResponse.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.JkopayResponse
import com.soltafen.merchant.model.transactionRecord.RefundRequest
import com.soltafen.merchant.model.transactionRecord.RefundResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RefundService {
    @POST("Pay/RefundConfirm")
    suspend fun refund(
        @Header("Authenticate") authenticate: String,
        @Body request: RefundRequest
    ): JkopayResponse<RefundResponse>
}
