/*
 * Holds a shimmer's geometry, timing and color resource. It decides whether ShimmerEffect tints an
 * opaque base or overlays a translucent color.
 */
package com.altetor.jkoviews.util

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R

/**
 * widthOfShadowBrush and angleOfAxisY are pixel offsets for the gradient ends. durationMillis sets
 * the cycle length and also adds to the sweep distance.
 */
data class ShimmerEffectUiState(
    val cornerRadius: Dp = 100.dp,
    val widthOfShadowBrush: Int = 500,
    val angleOfAxisY: Float = 270f,
    val durationMillis: Int = 1000,
    @ColorRes val color: Int = R.color.background_screen_default,
) {
    @Composable
    private fun isAlphaEffect(): Boolean {
        // Any alpha other than exactly 1 counts as translucent.
        return colorResource(color).alpha != 1f
    }

    @Composable
    fun getForegroundColor(): Int {
        // A translucent color paints the base itself. An opaque one falls back to the primary
        // shimmer foreground.
        return if (isAlphaEffect()) {
            color
        } else {
            R.color.shimmer_foreground_primary_default
        }
    }

    @Composable
    fun getShimmerColors(): List<Color> {
        return if (isAlphaEffect()) {
            val overlayColor = colorResource(id = color)
            listOf(
                overlayColor.copy(alpha = 0f),    // Transparent start (reveal background)
                overlayColor.copy(alpha = 0.2f),  // Slight overlay
                overlayColor,                           // Full overlay at center
                overlayColor.copy(alpha = 0.2f),  // Slight overlay
                overlayColor.copy(alpha = 0f)     // Transparent end (reveal background)
            )
        } else {
            // Over the opaque base the band keeps the color at every stop and only varies its
            // alpha, from 0.3 at the edges up to 1 at the center.
            listOf(
                colorResource(id = color).copy(alpha = 0.3f),
                colorResource(id = color).copy(alpha = 0.5f),
                colorResource(id = color).copy(alpha = 1.0f),
                colorResource(id = color).copy(alpha = 0.5f),
                colorResource(id = color).copy(alpha = 0.3f)
            )
        }
    }
}
