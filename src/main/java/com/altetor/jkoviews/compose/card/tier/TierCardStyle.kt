package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Colors and text styles for one tier card.
 */
data class TierCardStyle(
    val cardStrokeColors: List<Color>,
    val cardBackgroundColors: List<Color>,
    val progressTextStyleColor: TierCardProgressTextStyleColor,
    val progressBarStyleColor: TierCardProgressBarStyleColor,
    val eyeIconButtonStyleColor: EyeIconButtonStyleColor,
    val dividerColor: Color,
    val tierTagColor: TierTagColor,
    val upgradeHintStyle: TextStyle,
    val rightIconTint: Color
) {
    /**
     * True only for two or more background colors; empty or single-color lists count as
     * non-gradient.
     */
    val isGradientBackground : Boolean
        get() = cardBackgroundColors.size >= 2
}
