/*
 * Holds the single default shadow color token as an immutable value.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoEffectColors(
    val shadowDefault: Color = Color(0xFF121223),
)
