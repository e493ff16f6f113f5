/*
 * Retrofit contract for a store's receiving code: one call reads its main page data by StoreID and
 * another has it sent by email. Both take the Authenticate header and return an RxJava Single.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.JkopayResponse
import com.soltafen.merchant.model.ReceivingCodeEmailRequest
import com.soltafen.merchant.model.ReceivingCodeInfoResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ReceivingCodeService {
    @GET("ReceiptCode/MainPage")
    fun getReceivingCodeInfo(
        @Header("Authenticate") authenticate: String,
        @Query("StoreID") storeID: String
    ): Single<JkopayResponse<ReceivingCodeInfoResponse>>

    /**
     * The ResultObject is typed Unit, so nothing beyond the JkopayResponse envelope is read from
     * the reply.
     */
    @POST("ReceiptCode/SendReceiptQRCode")
    fun sendReceivingCodeEmail(
        @Header("Authenticate") authenticate: String,
        @Body request: ReceivingCodeEmailRequest
    ): Single<JkopayResponse<Unit>>
}
