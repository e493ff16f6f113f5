/*
 * Bundles button color tokens into one immutable value, so callers can override individual
 * defaults with named arguments or copy().
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The inverted entries are translucent white, so they blend over whatever lies beneath.
 */
@Immutable
data class JkoButtonColors(
    val backgroundDefault: Color = Color(0xFFE7EAEE),
    val backgroundActive: Color = Color(0xFFD8DDE4),
    val backgroundDisabled: Color = Color(0xFFE7EAEE),
    val backgroundInverted: Color = Color(0x33FFFFFF),
    val foregroundInverted: Color = Color(0x66FFFFFF),
    val strokeInverted: Color = Color(0x99FFFFFF),
)
