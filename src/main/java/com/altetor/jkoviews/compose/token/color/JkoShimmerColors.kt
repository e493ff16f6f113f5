/*
 * Holds shimmer color tokens as 0xAARRGGBB values; all are opaque except the inverted default,
 * whose 0x4D alpha makes it translucent white.
 */
package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class JkoShimmerColors(
    val foregroundPrimaryDefault: Color = Color(0xFFE7EAEE),
    val foregroundPrimaryHighlight: Color = Color(0xFFF4F4F6),
    val foregroundInvertedDefault: Color = Color(0x4DFFFFFF),
    val foregroundDefault: Color = Color(0xFFE7EAEE),
)
