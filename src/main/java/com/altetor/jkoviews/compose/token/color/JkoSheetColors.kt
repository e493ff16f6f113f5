/*
 * Holds the sheet color token, a single opaque ARGB value with a default.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoSheetColors(
    /** Sheet grabber color. */
    val grabberDefault: Color = Color(0xFFD8DDE4),
)
