/*
 * Holds one quota row's label and amount as ready-made strings, with an optional Color.
 */
package com.altetor.jkoviews.card.quota

import androidx.compose.ui.graphics.Color

data class QuotaDetailItem(
    val label: String,
    val amount: String,
    val color: Color? = null
)
