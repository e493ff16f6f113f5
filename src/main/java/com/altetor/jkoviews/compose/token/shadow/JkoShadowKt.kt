@file:JvmName("JkoShadowKt")

package com.altetor.jkoviews.compose.token.shadow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.altetor.jkoviews.compose.theme.JkoTheme

/**
 * Default shadow token instance.
 */
val jkoShadow: JkoShadow = JkoShadow()

/**
 * Wrapper modifier for applying a shadow with a [JkoShadowSpec].
 *
 * Internally, it delegates to [androidx.compose.ui.draw.shadow].
 *
 * @param spec shadow token. Defaults to [JkoShadow.upBackgroundNormal].
 * @param shape shadow outline shape. Defaults to [androidx.compose.ui.graphics.RectangleShape].
 *   When applied to a rounded-corner component, the same shape should be specified.
 */
@Composable
fun Modifier.shadow(
    spec: JkoShadowSpec = JkoTheme.shadow.upBackgroundNormal,
    shape: Shape = RectangleShape,
): Modifier =
    shadow(
        elevation = spec.elevation,
        shape = shape,
        ambientColor = spec.ambientColor,
        spotColor = spec.spotColor,
    )
