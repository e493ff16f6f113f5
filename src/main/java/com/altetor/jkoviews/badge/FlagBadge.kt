/*
 * Draws a pill-shaped badge with a one-line caption followed by a flag image, both taken from
 * FlagBadgeUiState. Layers are applied in this order: a gradient outline drawn behind, a rounded
 * clip, an optional debounced ripple click, a vertical gradient fill and padding. After layout,
 * the image compares its measured size with the drawable's intrinsic size. If it is smaller in
 * either dimension, a remembered flag turns true; the caption is then left out and vertical
 * padding grows. Nothing in the code sets the flag back to false. A preview renders the badge at
 * double font scale.
 */
package com.altetor.jkoviews.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Flag Badge
 */
@UIDesignComponent(
    alias = "FlagBadge",
    uiSpecSection = "Badge",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    uiSpecName = "Flag Badge"
)
@Composable
fun FlagBadge(
    state: FlagBadgeUiState,
    modifier: Modifier = Modifier,
    onActionClick: (() -> Unit)? = null,
) {
    // Chooses between the caption-plus-image layout and the image-only layout with larger padding;
    // remember keeps it across recompositions.
    var isFlagTextShowAboveFlagIcon by remember {
        mutableStateOf(false)
    }
    // Last measured image size in pixels; it is null until the first layout pass and is only read
    // inside the same callback that writes it.
    val imageSize: MutableState<Size?> = remember {
        mutableStateOf(null)
    }
    val strokeWidth = dimensionResource(R.dimen.stroke_xs)
    // Same 50.dp as the clip shape below, so the outline follows the clipped edge.
    val radius = 50.dp
    // In Compose, an infinite end offset resolves to the bottom of the drawing area, so the fill
    // runs top to bottom over the full height.
    val gradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFFE7EAEE),
            Color(0xFFD8DDE4)
        ),
        start = Offset(x = 0f, y = 0f),
        end = Offset(x = 0f, y = Float.POSITIVE_INFINITY)
    )

    Row(
        modifier = modifier
            .drawBehind {
                // Gradient outline drawn behind the badge
                val strokeGradient = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFB7C0CD),
                        Color(0xFF929DAA)
                    ),
                    start = Offset(x = 0f, y = 0f),
                    end = Offset(x = size.width, y = size.height)
                )
                // The stroke is centred on the bounds. It sits before clip in the modifier chain,
                // so the clip does not cut it.
                drawRoundRect(
                    brush = strokeGradient,
                    size = size,
                    cornerRadius = CornerRadius(x = radius.toPx(), y = radius.toPx()),
                    style = Stroke(width = strokeWidth.toPx())
                )
            }
            .clip(RoundedCornerShape(50.dp))
            .then(
                if (onActionClick != null)
                    Modifier.debounceClickable(
                        indication = ripple(color = LocalContentColor.current),
                        onClick = onActionClick
                    )
                else Modifier
            )
            .background(brush = gradient)
            .then(
                (if (isFlagTextShowAboveFlagIcon)
                    Modifier.padding(
                        vertical = dimensionResource(R.dimen.space_s),
                        horizontal = dimensionResource(R.dimen.space_s)
                    )
                else Modifier.padding(
                    vertical = dimensionResource(R.dimen.space_xxs),
                    horizontal = dimensionResource(R.dimen.space_s)
                ))
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caption is shown only while the image fits; one line with an ellipsis, so long text
        // shortens instead of wrapping.
        if (!isFlagTextShowAboveFlagIcon) {
            Text(
                text = stringResource(state.resStringId),
                style = JKTextStyle.captionEmphasized,
                modifier = Modifier
                    .padding(
                        end = dimensionResource(R.dimen.space_xs)
                    ),
                color = colorResource(R.color.foreground_secondary_default),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

        // The intrinsic size is in pixels, the same unit as coordinates.size, so the comparison
        // below needs no density conversion.
        val (intrinsicWidth, intrinsicHeight) = painterResource(state.resImgId).intrinsicSize
        Image(
            painterResource(state.resImgId),
            contentDescription = "Flag",
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    imageSize.value = coordinates.size.toSize()
                    // For example, with an intrinsic size of 48×48 px and a measured size of 40×48
                    // because the caption took width, 40 < 48 makes this true. The caption is
                    // removed and the image gets the room. The 0f fallback never applies here,
                    // because the value was just assigned.
                    if ((imageSize.value?.width ?: 0f) < intrinsicWidth
                        ||
                        (imageSize.value?.height ?: 0f) < intrinsicHeight
                    ) {
                        // Writing this state causes recomposition with the image-only layout.
                        isFlagTextShowAboveFlagIcon = true
                    }
                }
            ,
        )
    }
}

/**
 * Shown once for each state from FlagParameterProvider; a non-null click lambda makes the
 * clickable path render.
 */
@Composable
@Preview(showBackground = true, fontScale = 2f)
fun FlagBadgePreView(
    @PreviewParameter(FlagParameterProvider::class)
    state: FlagBadgeUiState,
) {
    FlagBadge(state, onActionClick = {})
}
