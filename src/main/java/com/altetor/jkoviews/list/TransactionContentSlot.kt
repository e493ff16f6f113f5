/*
 * Defines the closed set of content variants shown under a transaction's title, so a `when` over
 * them can be exhaustive.
 */
package com.altetor.jkoviews.list

import androidx.compose.runtime.Stable

/** 貨幣轉帳：項目標題下方內容 */
sealed interface TransactionContentSlot {
    /**
     * Holds only the date-time text.
     */
    @Stable
    data class DateTime(val dateTime: String) : TransactionContentSlot

    /** 標籤 | 金額 | 日期時間 */
    @Stable
    data class Coin(
        val label: String,
        val coinAmount: String,
        val showInfoIcon: Boolean = false,
        val dateTime: String,
    ) : TransactionContentSlot

    /**
     * The type defaults to DEFAULT, so only SUCCESS needs passing.
     */
    @Stable
    data class PillLabel(
        val text: String,
        val type: TransactionStatusType = TransactionStatusType.DEFAULT,
    ) : TransactionContentSlot
}
