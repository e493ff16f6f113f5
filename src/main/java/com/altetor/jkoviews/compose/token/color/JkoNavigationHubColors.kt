/*
 * Groups the navigation hub icon colors; each default applies unless a caller passes its own
 * Color.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoNavigationHubColors(
    val iconPrimary: Color = Color(0xFF3B4559),
    val iconSecondary: Color = Color(0xFFCEA960)
)
