/*
 * Gson request body that pairs a store ID and receipt code type with a receiver email.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceivingCodeEmailRequest (
    @Expose
    @SerializedName("StoreID")
    val storeID: String,
    @Expose
    @SerializedName("ReceiverEmail")
    val email: String,
    @Expose
    @SerializedName("ReceiptCodeType")
    val receiptCodeType: Int,
)
