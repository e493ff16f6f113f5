/*
 * Holds one refund record as parsed from JSON by Gson, with each property bound to its JSON key
 * through SerializedName. Four integer amounts stay private and are read through string properties
 * that format them with AmountFormatter on each access. The companion parses either a single
 * object or a JSON array into these records, and nothing else needs calling first.
 */
package com.soltafen.merchant.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.AmountFormatter

/**
 * Because this is a data class, equals, hashCode and copy include every constructor property, the
 * private integer amounts among them.
 */
data class Refund (
    @SerializedName("OrderID") val orderId: String?,
    @SerializedName("OrderNo") val orderNo: String?,//Order number
    @SerializedName("StoreID") val storeId: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("DateTime") val dateTime: String?,
    @SerializedName("MemberID") val memberId: String?,
    @SerializedName("Tel") val tel: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("BaseAmount") private val _baseAmount: Int,
    @SerializedName("BaseAmountStr") val baseAmountStr: String?,
    @SerializedName("PurchaseAmount") private val _purchaseAmount: Int,
    @SerializedName("PurchaseAmountStr") val purchaseAmountStr: String?,
    @SerializedName("HasPayDiscount") val isHasPayDiscount: Boolean,
    @SerializedName("PayDiscount") val payDiscount: String?,
    @SerializedName("NoneDiscountAmount") private val _noneDiscountAmount: Int,
    @SerializedName("PromotionDiscount") private val _promotionDiscount: Int,
    @SerializedName("PromotionDiscountStr") val promotionDiscountStr: String?,
    @SerializedName("JKOSCoin") val jkosCoin: String?,
    @SerializedName("JKOSCoinStr") val jkosCoinStr: String?,
    @SerializedName("PayAmount") val payAmount: String?,
    @SerializedName("PayAmountStr") val payAmountStr: String?,
    @SerializedName("TableNo") val tableNo: String?,
    @SerializedName("TakeNo") val takeNo: String?,
    @SerializedName("DeliveryMethodType") val deliveryMethodType: Int,
    @SerializedName("DeliveryFee") val deliveryFee: Int,
    @SerializedName("StoreJKOSCoin") val storeJkosCoin: String?,
    @SerializedName("CreditCardNo") val creditCardNo: String?,
    @SerializedName("CouponRedeem") val couponRedeem: Int,
    @SerializedName("StoreCouponRedeem") val storeCouponRedeem: Int,
    @SerializedName("StoreCouponRedeemStr") val storeCouponRedeemStr: String?,
    @SerializedName("JkoCouponRedeem") val jkoCouponRedeem: Int,
    @SerializedName("JkoCouponRedeemStr") val jkoCouponRedeemStr: String?,
    @SerializedName("IsTwqr") val isTWQR: Boolean,
    @SerializedName("AcquiringInstitution") val acquiringInstitution: String?,
    @SerializedName("PaymentAccount") val paymentAccount: String?) {
    // Computed on every read, not cached. runCatching turns any exception thrown by
    // AmountFormatter.format into null, so callers must handle a null string even though the
    // underlying Int is never null.
    val baseAmount: String?
        get() = runCatching {AmountFormatter.format(this._baseAmount)}.getOrNull()

    // Same formatting path as baseAmount, applied to the amount without discount.
    val noneDiscountAmount: String?
        get() = runCatching {AmountFormatter.format(this._noneDiscountAmount)}.getOrNull()

    val promotionDiscount: String?
        get() = runCatching {AmountFormatter.format(this._promotionDiscount)}.getOrNull()

    val purchaseAmount: String?
        get() = runCatching {AmountFormatter.format(this._purchaseAmount)}.getOrNull()

    companion object {
        // JvmStatic lets Java callers write Refund.generateFromJson rather than going through
        // Companion.
        @JvmStatic
        fun generateFromJson(json: String): Refund =
            Gson().fromJson(json, Refund::class.java)

        @JvmStatic
        fun generateListFromJson(json: String): List<Refund> {
            // The anonymous TypeToken subclass keeps the full List<Refund> type, which erasure
            // would otherwise drop, so Gson builds Refund elements instead of generic maps.
            val type = object : TypeToken<List<Refund>>() {}.type
            return Gson().fromJson(json, type)
        }
    }
}
