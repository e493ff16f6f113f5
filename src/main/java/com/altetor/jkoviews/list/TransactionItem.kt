/*
 * Models one transaction row with exactly one content variant and one trailing variant; the
 * subtitle is null by default.
 */
package com.altetor.jkoviews.list

import androidx.compose.runtime.Stable

@Stable
data class TransactionItem(
    val title: String,
    val subtitle: String? = null,
    val contentSlot: TransactionContentSlot,
    val trailingSlot: TransactionTrailingSlot,
)
