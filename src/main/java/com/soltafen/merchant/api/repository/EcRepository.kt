/*
 * Fetches ticket events and verifies ticket QR codes through the EC service. Each call sends the
 * stored session token, and replies pass through the base class's create for scheduling and
 * result-code checks.
 */
package com.soltafen.merchant.api.repository

import com.soltafen.merchant.api.service.EcService
import com.soltafen.merchant.model.TicketEntryInfo
import com.soltafen.merchant.model.TicketEvent
import com.soltafen.merchant.model.VerifyTicketQRCodeRequest

import io.reactivex.Single

import unnamed.AppConfig

class EcRepository(private val ecService: EcService) : BaseJkoResponseRepository() {

    fun getTicketEventList(): Single<List<TicketEvent>> {
        // The token is read on each call, so every request uses whatever token is stored at that
        // moment.
        val token = AppConfig.getToken()
        val merchantId = AppConfig.getPreferences().getString("MerchantID", "")
        return create(ecService.getTicketEventList(token, merchantId!!))
    }

    fun verifyTicketQRCode(ticketQRCodeRequest: VerifyTicketQRCodeRequest): Single<List<TicketEntryInfo>> {
        val token = AppConfig.getToken()
        return create(ecService.verifyTicketQRCode(token, ticketQRCodeRequest))
    }
}
