/*
 * Defines three button sizes as fixed singletons, each bundling corner radius, progress indicator
 * dimensions, text style, padding, icon spacing and minimum height. Radius, padding and icon
 * spacing are composable lambdas, so they resolve only when invoked inside composition. The other
 * values are constants fixed at construction.
 */
package com.altetor.jkoviews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.radiusS
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS

sealed class JkoButtonStyle(
    val name: String,
    val radius: @Composable () -> Dp,
    val progressIndicatorSize: Int,
    val progressIndicatorStrokeWidth: Float,
    val textStyle: TextStyle,
    val padding: @Composable () -> PaddingValues,
    val iconSpacing: @Composable () -> Dp,
    val minHeight: Dp
) {
    /**
     * Uses spaceM on all four sides, unlike Medium and Small, which take a larger space
     * horizontally than vertically.
     */
    object Large : JkoButtonStyle(
        name = "Large",
        radius = { radiusM() },
        progressIndicatorSize = 24,
        progressIndicatorStrokeWidth = 2f,
        textStyle = JKTextStyle.bodyEmphasized,
        padding = { PaddingValues(spaceM()) },
        iconSpacing = { spaceS() },
        minHeight = 48.dp
    )

    object Medium : JkoButtonStyle(
        name = "Medium",
        radius = { radiusS() },
        progressIndicatorSize = 20,
        progressIndicatorStrokeWidth = 1.6f,
        textStyle = JKTextStyle.titleEmphasized,
        padding = { PaddingValues(start = spaceM(), top = spaceS(), end = spaceM(), bottom = spaceS()) },
        iconSpacing = { spaceXS() },
        minHeight = 36.dp
    )

    /**
     * Each value is one step below Medium: 28dp minimum height, indicator size 16 and stroke 1.3,
     * against 36dp, 20 and 1.6 for Medium.
     */
    object Small : JkoButtonStyle(
        name = "Small",
        radius = { radiusS() },
        progressIndicatorSize = 16,
        progressIndicatorStrokeWidth = 1.3f,
        textStyle = JKTextStyle.captionEmphasized,
        padding = { PaddingValues(start = spaceS(), top = spaceXS(), end = spaceS(), bottom = spaceXS()) },
        iconSpacing = { spaceXXS() },
        minHeight = 28.dp
    )
}
