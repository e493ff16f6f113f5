/*
 * Maps a refund reply's Status and RefundPurcahseNo JSON keys to Kotlin properties.
 */
package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefundResponse(
    @SerialName("Status") val status: Int,
    @SerialName("RefundPurcahseNo") val refundPurchaseNo: String,
)
