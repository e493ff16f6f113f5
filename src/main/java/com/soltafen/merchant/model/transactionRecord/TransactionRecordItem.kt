/*
 * Serializable transaction row whose getters turn the signed amount and timestamp into display
 * text, recomputed on every read.
 */
package com.soltafen.merchant.model.transactionRecord

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.absoluteValue

import kotlinx.serialization.Serializable

import unnamed.formatDate
import unnamed.parseDate

@Serializable
data class TransactionRecordItem(
    val transactionSeq: String,
    val purchaseNo: String,
    val transactionHistoryType: Int,
    val title: String,
    val subtitle: String,
    val datetime: String,
    val amount: Double,
    val currency: String
) {
    val formattedAmount: String
        get() {
            // The sign lives only in the prefix, so the absolute value is formatted below; zero
            // gets no sign.
            val prefix = when {
                amount > 0 -> "+"
                amount < 0 -> "-"
                else -> ""
            }
            // Groups thousands and keeps up to two decimals: amount -1234.5 with currency USD
            // reads "-USD 1,234.5".
            val formatter = DecimalFormat("#,###.##")
            val formattedValue = formatter.format(amount.absoluteValue)
            return "$prefix$currency $formattedValue"
        }

    // Falls back to the raw datetime string when it cannot be parsed.
    val formattedDatetime: String
        get() {
            return try {
                // The input pattern requires milliseconds and an offset such as Z or +08:00.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
                val outputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                val date = inputFormat.parse(datetime) ?: return datetime

                val formattedDate = outputFormat.format(date)
                // The output is re-parsed and, if parseDate yields a value, re-rendered by
                // formatDate; otherwise the yyyy/MM/dd HH:mm text is kept.
                val parsedDateTime = parseDate(formattedDate)
                parsedDateTime?.let { formatDate(it) } ?: formattedDate
            } catch (_: Exception) {
                datetime
            }
        }
}
