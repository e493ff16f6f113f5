/*
 * Draws animated loading placeholders. ShimmerEffect paints a rounded box in a solid foreground
 * color and lays a linear gradient over it. An infinite linear transition slides that gradient
 * along x, and ShimmerEffectUiState supplies the geometry, timing and both colors.
 * Modifier.shimmerEffect instead tints whatever content it decorates with a diagonal sweeping
 * gradient, limited to that content's pixels. getSizeFromSp converts sp pairs into dp so
 * placeholders can take the size of text, and the previews combine these pieces.
 */
package com.altetor.jkoviews.util

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.R

@UIDesignComponent(
    alias = "ShimmerEffect",
    uiSpecUrl = "None",
    uiSpecSection = "StandardizedUIComponent",
    uiSpecName = "Shimmer"
)
@Composable
fun ShimmerEffect(
    modifier: Modifier = Modifier,
    @PreviewParameter(ShimmerEffectParameterProvider::class) uiState: ShimmerEffectUiState,
) {
    val shimmerTransition = rememberInfiniteTransition(label = "")

    // The value runs from 0 up to durationMillis + widthOfShadowBrush and then restarts at 0. With
    // the defaults it goes 0 to 1500 in 1000 ms.
    val shimmerTranslateAnimation = shimmerTransition.animateFloat(
        initialValue = 0f,
        targetValue = (uiState.durationMillis + uiState.widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = uiState.durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "Shimmer loading animation"
    )

    val shimmerColors = uiState.getShimmerColors()

    // Start and end stay widthOfShadowBrush apart in x and angleOfAxisY apart in y, so the band is
    // tilted. With the defaults at value 800 it spans (300, 0) to (800, 270). Outside that span
    // the edge colors are clamped.
    val shimmerBrushSub = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset(x = shimmerTranslateAnimation.value - uiState.widthOfShadowBrush, y = 0f),
        end = Offset(x = shimmerTranslateAnimation.value, y = uiState.angleOfAxisY)
    )

    // The solid background is the base color, and the gradient is drawn on top of it.
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = uiState.getForegroundColor()),
                shape = RoundedCornerShape(uiState.cornerRadius)
            )
    ) {
        // matchParentSize copies the Box's bounds without adding to its measured size. The same
        // corner shape keeps the gradient clipped exactly like the base.
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .background(brush = shimmerBrushSub, shape = RoundedCornerShape(uiState.cornerRadius))
        )
    }
}

@CompletePreviews
@Composable
fun PreviewShimmerEffect() {
    val shimmerTransition = rememberInfiniteTransition(label = "")

    val shimmerTranslateAnimation by shimmerTransition.animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .alpha(shimmerTranslateAnimation),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ShimmerEffect(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(36.dp),
            uiState = ShimmerEffectUiState()
        )

        // The size comes from sp, so this placeholder scales with the font scale like a line of
        // text would.
        ShimmerEffect(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(getSizeFromSp(40.sp, 18.sp)),
            uiState = ShimmerEffectUiState(cornerRadius = 6.dp)
        )

        // Here the shimmer is applied to an image's drawn pixels rather than to a placeholder box.
        Image(
            modifier = Modifier
                .size(100.dp)
                .shimmerEffect(useShimmer = true),
            painter = painterResource(R.drawable.user_fill),
            contentDescription = null
        )
    }
}

@CompletePreviews
@Composable
fun PreviewAlphaShimmerEffect() {
    Box(
        modifier = Modifier
            .background(color = Color.Black)
    ) {
        Column {
            ShimmerEffect(
                modifier = Modifier
                    .padding(8.dp)
                    .size(getSizeFromSp(100.sp, 32.sp)),
                uiState = ShimmerEffectUiState(
                    cornerRadius = dimensionResource(R.dimen.radius_s),
                    color = R.color.shimmer_foreground_inverted_default
                ),
            )
        }
    }
}

/**
 * Returning the receiver unchanged lets callers switch the shimmer off without a separate branch.
 */
@Composable
fun Modifier.shimmerEffect(useShimmer: Boolean = true): Modifier {
    if (!useShimmer) return this

    // The background color sits between two foreground stops, so it forms the moving band.
    val shimmerBgColorList = listOf(
        colorResource(R.color.shimmer_foreground_primary_default),
        colorResource(R.color.background_screen_default),
        colorResource(R.color.shimmer_foreground_primary_default)
    )
    val infiniteTransition = rememberInfiniteTransition(label = "ShimmerTransition")
    // The value goes from 0 to 4000 in 1000 ms and drives the gradient end along the diagonal. At
    // 2000 the end is (2000, 2000) and the middle stop lies at (1000, 1000).
    val shimmerAnimation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 4000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "ShimmerAnimation",
    )

    val shimmerBrush = Brush.linearGradient(
        colors = shimmerBgColorList,
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = shimmerAnimation.value, y = shimmerAnimation.value)
    )

    // Offscreen compositing keeps the SrcAtop shimmer limited to the drawn content
    return this
        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            // The content must be drawn first so that SrcAtop has destination pixels to blend
            // onto.
            drawContent()
            // SrcAtop keeps the destination alpha, so transparent parts of the content stay
            // transparent while opaque parts take the gradient color.
            drawRect(brush = shimmerBrush, blendMode = BlendMode.SrcAtop)
        }
}

/**
 * toPx applies density and font scale, and toDp divides the density back out. The result is the sp
 * value times the font scale, so 40.sp at scale 1.3 gives 52.dp.
 */
@Composable
fun getSizeFromSp(width: TextUnit, height: TextUnit): DpSize {
    return with(LocalDensity.current) {
        DpSize(
            width = width.toPx().toDp(),
            height = height.toPx().toDp()
        )
    }
}
