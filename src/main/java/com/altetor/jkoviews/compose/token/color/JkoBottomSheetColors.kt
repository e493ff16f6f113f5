/*
 * Bottom sheet colors; the highlight defaults to the palette's 70%-alpha neutral.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoBottomSheetColors(
    val backgroundHighlight: Color = JkoBaseColors.neutralA700
)
