package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// Promotion
@Immutable
data class JkoPromotionColors(
    val stampCardDefault: Color = Color(0xFF42ABDF),
    val couponDefault: Color = Color(0xFFC79228)
)
