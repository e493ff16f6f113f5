/*
 * Holds a progress title with an optional minimum and maximum, either of which may be null.
 */
package com.altetor.jkoviews.compose.card.tier

data class TierCardProgress(
    val title: String,
    val progressMin: Int?,
    val progressMax: Int?,
)
