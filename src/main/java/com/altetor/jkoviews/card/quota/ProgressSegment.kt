/*
 * Pairs a Float weight with a Compose Color to describe one segment of a progress bar.
 */
package com.altetor.jkoviews.card.quota

import androidx.compose.ui.graphics.Color

data class ProgressSegment(
    val weight: Float,
    val color: Color
)
