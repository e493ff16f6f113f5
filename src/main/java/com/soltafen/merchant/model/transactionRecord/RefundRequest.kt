package com.soltafen.merchant.model.transactionRecord

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 跟後端溝通的退款request
 */

@Serializable
data class RefundRequest (
    @SerialName("OrderID") val orderId: String?,
    @SerialName("OrderNo") val orderNo: String,
    @SerialName("StoreID") val storeId: String,
    @SerialName("MemberID") val memberId: String?,
    @SerialName("Amount") val amount: String,
    @SerialName("PayAmount") val payAmount:String,
    @SerialName("JKOSCoin") val jkosCoin:String,
    @SerialName("Reason") val reason: String?
)
