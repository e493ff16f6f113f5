package com.altetor.jkoviews.compose.token.shadow

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shadow token with the `up.background.normal` and `down.background.normal` levels.
 */
@Immutable
data class JkoShadow(
    val upBackgroundNormal: JkoShadowSpec =
        JkoShadowSpec(
            elevation = 3.dp,
            ambientColor = Color(0xFFDDDDDD),
            spotColor = Color(0xFF999999),
        ),
    val downBackgroundNormal: JkoShadowSpec =
        JkoShadowSpec(
            elevation = 6.dp,
            ambientColor = ColorTokens.Shadow,
            spotColor = ColorTokens.Shadow,
        ),
)
