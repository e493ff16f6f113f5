/*
 * Retrofit contract for ticket events: one call lists a merchant's events and another verifies a
 * scanned ticket QR code. Both send the Authenticate header and return an RxJava Single of a
 * JkopayResponse.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.JkopayResponse
import com.soltafen.merchant.model.TicketEntryInfo
import com.soltafen.merchant.model.TicketEvent
import com.soltafen.merchant.model.VerifyTicketQRCodeRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface EcService {
    @GET("ec/mpos/events")
    fun getTicketEventList(
        @Header("Authenticate") authenticate: String,
        @Query("merchantJkosId") merchantJkosId: String,
    ): Single<JkopayResponse<List<TicketEvent>>>

    /**
     * The body is one VerifyTicketQRCodeRequest, but the payload is a list of TicketEntryInfo.
     */
    @POST("ec/mpos/events/entry")
    fun verifyTicketQRCode(
        @Header("Authenticate") authenticate: String,
        @Body verifyTicketQRCodeRequest: VerifyTicketQRCodeRequest
    ): Single<JkopayResponse<List<TicketEntryInfo>>>
}
