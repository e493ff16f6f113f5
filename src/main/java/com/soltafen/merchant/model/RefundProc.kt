/*
 * Gson model of one refund record, read in bulk from a JSON array by generateListFromJson. Three
 * amounts arrive as integers in private fields and are shown only through getters that format them
 * on each read. The other amounts come already formatted as strings in the JSON.
 */
package com.soltafen.merchant.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.AmountFormatter

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, and keys missing from the JSON keep these defaults.
 */
class RefundProc(
        @SerializedName("OrderNo")
        var orderNo: String? = null,
        @SerializedName("RefundID")
        var refundId: String? = null,
        @SerializedName("StoreID")
        var storeId: String? = null,
        @SerializedName("Title")
        var title: String? = null,
        @SerializedName("Type")
        var type: String? = null,
        @SerializedName("DateTime")
        var dateTime: String? = null,
        @SerializedName("MemberID")
        var memberId: String? = null,
        @SerializedName("Tel")
        var tel: String? = null,
        @SerializedName("BaseAmount")
        private var _baseAmount: Int = 0,
        @SerializedName("BaseAmountStr")
        var baseAmountStr: String? = null,
        @SerializedName("Amount")
        var amount: String? = null,
        @SerializedName("AmountStr")
        var amountStr: String? = null,
        @SerializedName("HasPayDiscount")
        var isHasPayDiscount: Boolean = false,
        @SerializedName("PayDiscount")
        var payDiscount: String? = null,
        @SerializedName("NoneDiscountAmount")
        private var _noneDiscountAmount: Int = 0,
        @SerializedName("RefundAmount")
        var refundAmount: String? = null,
        @SerializedName("RefundAmountStr")
        var refundAmountStr: String? = null,
        @SerializedName("PayBack")
        var payBack: String? = null,
        @SerializedName("PayBackStr")
        var payBackStr: String? = null,
        @SerializedName("PromotionDiscount")
        private var _promotionDiscount: Int = 0,
        @SerializedName("PromotionDiscountStr")
        var promotionDiscountStr: String? = null,
        @SerializedName("Reason")
        var reason: String? = null,
        @SerializedName("DeliveryMethodType")
        var deliveryMethodType:Int = 0,
        @SerializedName("DeliveryFee")
        var deliveryFee:Int = 0,
        @SerializedName("StoreJKOSCoin")
        var storeJkosCoin: String? = null,
        @SerializedName("CreditCardNo")
        var creditCardNo: String? = null,
        @SerializedName("StoreCouponRedeem")
        var storeCouponRedeem: Int = 0,
        @SerializedName("StoreCouponRedeemStr")
        var storeCouponRedeemStr: String? = null,
        @SerializedName("JkoCouponRedeem")
        var jkoCouponRedeem: Int = 0,
        @SerializedName("JkoCouponRedeemStr")
        var jkoCouponRedeemStr: String? = null,

        @SerializedName("IsTwqr")
        var isTWQR: Boolean = false,
        @SerializedName("AcquiringInstitution")
        var acquiringInstitution: String? = null,
        @SerializedName("PaymentAccount")
        var paymentAccount: String? = null

) {
    // Formatted amounts; null when formatting fails
    val baseAmount: String? get() = _baseAmount.runCatching { AmountFormatter.format(this) }.getOrNull()

    // Recomputed on every read with nothing cached. Any exception from AmountFormatter.format, of
    // whatever type, becomes null, so callers get a null string instead of a thrown error.
    val noneDiscountAmount: String? get() = _noneDiscountAmount.runCatching { AmountFormatter.format(this) }.getOrNull()

    // Same pattern for the promotion discount; the raw int stays private, and promotionDiscountStr
    // is the JSON's own formatted copy.
    val promotionDiscount: String? get() = _promotionDiscount.runCatching { AmountFormatter.format(this) }.getOrNull()

    companion object {
        @JvmStatic
        fun generateListFromJson(json: String): List<RefundProc> {
            // An anonymous TypeToken subclass keeps the generic List<RefundProc?> type at runtime,
            // which Gson needs to build RefundProc elements rather than generic maps.
            val type = object : TypeToken<List<RefundProc?>?>() {}.type
            // A new Gson with default settings is built on each call, so no @Expose filtering or
            // custom adapters apply, and every field is matched by its @SerializedName key.
            return Gson().fromJson<List<RefundProc>>(json, type)
        }
    }
}
