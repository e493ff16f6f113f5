/*
 * Holds one refund order's details as strings; @Parcelize makes the record Parcelable, so it can
 * be passed whole between Android components.
 */
package com.soltafen.merchant.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only reason is mutable, and only takeNo may be null.
 */
@Parcelize
data class MerchantRefundModel(
    val orderID: String,
    val storeID: String,
    val memberID: String,
    val amount: String,
    val payAmount: String,
    val jkosCoin: String,
    val type: String,
    val title: String,
    val promotionDiscount: String,
    val dateTime: String,
    val orderNo: String,
    val takeNo: String? = null,
    var reason: String
) : Parcelable
