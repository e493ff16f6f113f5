/*
 * Holds a store name and its receiving QR, leaflet and optional TWQR URLs.
 */
package com.soltafen.merchant.model

data class ReceivingCodeInfo(
    val storeName: String,      // 店名
    val qrCodeUrl: String,
    val leafletUrl: String,
    val twqrUrl: String?          // TWQR URL
)
