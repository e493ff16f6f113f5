/*
 * Holds the text style and background color of a tier tag.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TierTagColor(
    val style: TextStyle,
    val background: Color,
)
