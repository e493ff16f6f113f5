/*
 * Groups three text styles: one for the title, one for emphasized numbers and one for regular
 * numbers.
 */
package com.altetor.jkoviews.compose.card.tier

data class TierCardProgressTextStyleColor(
    val title: StyleElement,
    val emphasizedNumber: StyleElement,
    val regularNumber: StyleElement,
)
