/*
 * Gson target for the receiving-code response: each field reads the JSON key named in
 * @SerializedName, and a missing TwqrReceiptUrl leaves twqrReceiptUrl null.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceivingCodeInfoResponse(
    @SerializedName("StoreName")
    @Expose
    val storeName: String,      // 店名

    @SerializedName("ReceiptUrl")
    @Expose
    val qrCodeUrl: String,

    @SerializedName("TwqrReceiptUrl")
    @Expose
    val twqrReceiptUrl: String?,      // TWQR URL

    @SerializedName("LiteratureApplicationUrl")
    @Expose
    val leafletUrl: String
)
