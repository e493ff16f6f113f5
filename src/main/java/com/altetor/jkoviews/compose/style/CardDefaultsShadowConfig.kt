/*
 * Pairs a card shape with its elevation so both travel together.
 */
package com.altetor.jkoviews.compose.style

import androidx.compose.material3.CardElevation
import androidx.compose.ui.graphics.Shape

data class CardDefaultsShadowConfig(
    val shape: Shape,
    val elevation: CardElevation,
)
