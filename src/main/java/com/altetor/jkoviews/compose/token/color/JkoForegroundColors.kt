package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** Text / icon colours (same values as colors_kit.xml foreground_*). */
@Immutable
data class JkoForegroundColors(
    val secondaryDefault: Color = Color(0xFF5B6370),
    val tertiaryDefault: Color = Color(0xFF8A929E),
)
