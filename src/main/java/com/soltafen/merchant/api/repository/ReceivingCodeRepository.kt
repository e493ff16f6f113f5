/*
 * Fetches a store's receiving-code details and asks the server to email a receiving code, wrapping
 * each service call in the base repository's RxJava helpers. Both methods read the access token
 * first and then build the service call with it. The sealed QrCodeType chooses the numeric code
 * that goes into the email request.
 */
package com.soltafen.merchant.api.repository

import com.soltafen.merchant.api.service.ReceivingCodeService
import com.soltafen.merchant.model.ReceivingCodeEmailRequest
import com.soltafen.merchant.model.ReceivingCodeInfo
import io.reactivex.Single

class ReceivingCodeRepository(
    private val receivingCodeService: ReceivingCodeService
) : BaseJkoResponseRepository() {

    fun getReceivingCodeInfo(
        storeID: String
    ): Single<ReceivingCodeInfo> {
        // accessToken() runs when this method is called, not when the returned Single is
        // subscribed, so a late subscriber still uses the token read at call time.
        val accessToken = accessToken()
        // The response's twqrReceiptUrl is carried into twqrUrl, while the other three fields keep
        // their names.
        return create(
            receivingCodeService.getReceivingCodeInfo(
                authenticate = accessToken,
                storeID = storeID
            )
        ).map { response ->
            ReceivingCodeInfo(
                storeName = response.storeName,
                qrCodeUrl = response.qrCodeUrl,
                leafletUrl = response.leafletUrl,
                twqrUrl = response.twqrReceiptUrl
            )
        }
    }

    fun sendReceivingCodeEmail(
        storeID: String,
        email: String,
        qrCodeType: QrCodeType,
    ): Single<Unit> {
        val accessToken = accessToken()
        // The empty map throws away whatever createComplete emits and turns each success into
        // Unit, so callers only learn that the send finished.
        return createComplete(
            receivingCodeService.sendReceivingCodeEmail(
                authenticate = accessToken,
                request =
                ReceivingCodeEmailRequest(
                    storeID = storeID,
                    email = email,
                    receiptCodeType = qrCodeType.receiptCodeType
                )
            )
        ).map { }
    }

    /**
     * Each subclass is a singleton carrying the integer placed in receiptCodeType: Jko sends 0 and
     * TWQR sends 1.
     */
    sealed class QrCodeType(val receiptCodeType: Int) {
        object Jko : QrCodeType(receiptCodeType = 0)
        object TWQR : QrCodeType(receiptCodeType = 1)
    }
}
