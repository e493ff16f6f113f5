/*
 * Describes splitting space between left and right sides: both weighted, or one fixed Dp width
 * beside a weighted side.
 */
package com.altetor.jkoviews.compose.shared

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class LayoutWeight {

    data class Divide(val left: Float = 1f, val right: Float = 1f) : LayoutWeight()

    data class Right(val left: Dp = 130.dp, val right: Float = 1f) : LayoutWeight()

    data class Left(val left: Float = 1f, val right: Dp = 130.dp) : LayoutWeight()

}
