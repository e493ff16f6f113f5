/*
 * Carries a serializable amount and its currency, plus a display form of the amount.
 */
package com.soltafen.merchant.model.transactionRecord

import java.text.DecimalFormat

import kotlinx.serialization.Serializable

//交易金額
@Serializable
data class TransactionAmountResponse(val amount: Double, val currency: String) {
    /**
     * Rounds half-even to whole units with grouping, so 1234.5 shows as "1,234" under an English
     * locale.
     */
    val formattedAmount: String get() = DecimalFormat("#,###").format(amount)
}
