/*
 * Bundles a text color with an optional font family and an optional font weight, either of which
 * may be null.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

data class StyleElement(
    val color: Color,
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight?,
)
