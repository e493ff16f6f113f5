/*
 * Holds the progress indicator foreground color; copy() gives a variant while the default stays
 * unchanged.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoProgressIndicatorColors(
    val foregroundDefault: Color = Color(0x4D121223)
)
