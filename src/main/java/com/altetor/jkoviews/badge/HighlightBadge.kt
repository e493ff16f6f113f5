/*
 * Renders a one-line badge from a HighlightBadgeState: the state's corner position and radius
 * resource choose a rounded shape, its text size chooses both the text style and the icon size,
 * and its text color resource colors the label. HighlightBadge resolves these values, then lays
 * out an optional icon and the text in a padded Row. createRoundedCornerShape maps each corner
 * position to the corners it rounds, and a preview draws the badge inside a fixed-width box.
 */
package com.altetor.jkoviews.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.util.UIDesignComponent

@Composable
@UIDesignComponent(
    uiSpecName = "Highlight Badge",
    uiSpecSection = "Badge",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "HighlightBadge"
)
/**
 * The caller's modifier comes first in the chain, so any padding or size it adds sits outside the
 * highlight background and the inner padding.
 */
fun HighlightBadge(
    modifier: Modifier = Modifier,
    state: HighlightBadgeState
) {
    val cornerPosition = state.position
    // The radius is a dimension resource ID, resolved to Dp here so the shape uses the current
    // configuration's value.
    val shape = createRoundedCornerShape(dimensionResource(id = state.radius), cornerPosition)

    // Small selects the tiny style, and every other BadgeTextSize value gets the label style.
    val textStyle = when (state.textSize) {
        BadgeTextSize.Small -> JKTextStyle.tinyEmphasized
        else -> JKTextStyle.labelEmphasized
    }

    // Icon size follows the same split. Because padding comes after size, the spaceXS end padding
    // is taken out of these 14 or 16 dp, so the drawn icon is smaller than iconSize.
    val iconSize = when (state.textSize) {
        BadgeTextSize.Small -> 14.dp
        else -> 16.dp
    }

    Row(
        modifier = modifier
            .background(
                // The badge always uses the highlight background, regardless of state.backgroundColor
                color = colorResource(id = R.color.background_highlight_default),
                shape = shape
            )
            .padding(
                horizontal = spaceS(),
                vertical = spaceXS()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon skips the icon entirely, so the text starts right after the horizontal
        // padding.
        state.icon?.let { icon ->
            IconTypeFactory(
                type = icon,
                modifier = Modifier
                    .size(iconSize)
                    .padding(end = spaceXS())
            )
        }

        // One line with no soft wrap keeps the badge height fixed, and text longer than the
        // available width is cut with an ellipsis.
        Text(
            text = state.text,
            color = colorResource(id = state.textColor),
            style = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

@Composable
private fun createRoundedCornerShape(cornerDimension: Dp, cornerPosition: CornerPosition): RoundedCornerShape {
    // The when has no else, so a new CornerPosition fails to compile until it is mapped here.
    // Corners that are not named keep a zero radius.
    return when (cornerPosition) {
        CornerPosition.TopEnd -> RoundedCornerShape(topEnd = cornerDimension)
        CornerPosition.TopStart -> RoundedCornerShape(topStart = cornerDimension)
        CornerPosition.Start -> RoundedCornerShape(topStart = cornerDimension, bottomStart = cornerDimension)
        CornerPosition.End -> RoundedCornerShape(topEnd = cornerDimension, bottomEnd = cornerDimension)
        CornerPosition.BottomEnd -> RoundedCornerShape(bottomEnd = cornerDimension)
        CornerPosition.BottomStart -> RoundedCornerShape(bottomStart = cornerDimension)
        CornerPosition.TopStartAndBottomEnd -> RoundedCornerShape(topStart = cornerDimension, bottomEnd = cornerDimension)
        CornerPosition.TopEndAndBottomStart -> RoundedCornerShape(topEnd = cornerDimension, bottomStart = cornerDimension)
    }
}

// PREVIEW CODE
@Preview(showBackground = true)
@Composable
private fun HighlightBadgePreview(@PreviewParameter(HighlightBadgeStateProvider::class) state: HighlightBadgeState) {
    // requiredWidth forces 300 dp whatever the preview's constraints are, and centering shows the
    // badge sized to its content within that width.
    Box(
        modifier = Modifier
            .requiredWidth(300.dp)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        HighlightBadge(
            state = state
        )
    }
}
