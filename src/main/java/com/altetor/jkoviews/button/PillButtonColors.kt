/*
 * Holds four Compose Color values, for background, text, icon and stroke, as one immutable value.
 */
package com.altetor.jkoviews.button

import androidx.compose.ui.graphics.Color

internal data class PillButtonColors(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val strokeColor: Color,
)
