/*
 * Gson request body pairing an event ID with QR code text; neither may be null.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyTicketQRCodeRequest(
    @Expose @SerializedName("EventID") val eventID: String,
    @Expose @SerializedName("QRCode") val qrCode: String
)
