/*
 * Pairs a background and a foreground color for an eye icon button.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.graphics.Color

data class EyeIconButtonStyleColor(
    val background: Color,
    val foreground: Color,
)
