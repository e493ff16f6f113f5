/*
 * Immutable pair of stroke widths, with xs defaulting to 0.5dp and s to 1dp.
 */
package com.altetor.jkoviews.compose.token.stroke

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class JkoStroke(val xs: Dp = 0.5.dp, val s: Dp = 1.dp)
