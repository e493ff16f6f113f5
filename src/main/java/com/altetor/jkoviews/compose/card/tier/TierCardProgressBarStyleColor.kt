/*
 * Holds one background color and a list of foreground colors for a progress bar.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.graphics.Color

data class TierCardProgressBarStyleColor(
    val background: Color,
    val foreground: List<Color>,
)
