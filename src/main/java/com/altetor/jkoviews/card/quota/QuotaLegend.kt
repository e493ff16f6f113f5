/*
 * Pairs a legend label with a required Compose Color for one quota legend entry.
 */
package com.altetor.jkoviews.card.quota

import androidx.compose.ui.graphics.Color

data class QuotaLegend(
    val label: String,
    val color: Color
)
