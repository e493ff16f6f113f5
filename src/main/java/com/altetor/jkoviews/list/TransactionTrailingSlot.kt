/*
 * Defines the variants that can sit on a transaction row's trailing side, and each variant fixes
 * its own vertical alignment.
 */
package com.altetor.jkoviews.list

import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment

sealed interface TransactionTrailingSlot {
    /**
     * Each variant sets this in its class body rather than its constructor, so it is left out of
     * equals, hashCode and copy.
     */
    val verticalAlignment: Alignment.Vertical

    /**
     * The type defaults to NEGATIVE, and accumulatedAmountText is null unless given.
     */
    @Stable
    data class Amount(
        val amountText: String,
        val type: TransactionAmountType = TransactionAmountType.NEGATIVE,
        val accumulatedAmountText: String? = null,
    ) : TransactionTrailingSlot {
        override val verticalAlignment: Alignment.Vertical = Alignment.Top
    }

    @Stable
    data class Coin(
        val platform: String,
        val status: String,
        val balanceLabel: String,
        val balance: String,
    ) : TransactionTrailingSlot {
        /**
         * Centred vertically, unlike Amount, which aligns to Top.
         */
        override val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    }
}
