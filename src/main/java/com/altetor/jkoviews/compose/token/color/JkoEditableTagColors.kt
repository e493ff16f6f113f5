/*
 * Holds the default foreground and background colors for an editable tag as one immutable value.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoEditableTagColors(
    val foregroundDefault: Color = Color(0xFF0688E5),
    val backgroundDefault: Color = Color(0xFFF0FAFF),
)
