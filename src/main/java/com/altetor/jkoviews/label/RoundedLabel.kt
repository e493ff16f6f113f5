/*
 * Draws a small rounded-corner text label whose colours, padding, text style and overflow depend
 * on a RoundedLabelStyle and a RoundedLabelType. RoundedLabel gets its colour resources from the
 * private extensions getBackgroundColor and getForegroundColor, and picks padding and a text style
 * by matching on the style. Only the Flat style can cut text to one ellipsized line. Elevated uses
 * the same colours for both types, so the type only changes Flat labels. A preview stacks one
 * Elevated and six Flat samples in a narrow column.
 */
package com.altetor.jkoviews.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS

/**
 * With the defaults, draws an Elevated Normal label that wraps onto as many lines as the text
 * needs.
 */
@Composable
fun RoundedLabel(
    text: String,
    modifier: Modifier = Modifier,
    style: RoundedLabelStyle = RoundedLabelStyle.Elevated,
    type: RoundedLabelType = RoundedLabelType.Normal,
    scaleByTextSize: Boolean = false,
) {
    // Only Flat carries isEllipsis, and Elevated counts as false. When true, the text is held to
    // one line ending in an ellipsis; otherwise maxLines is Int.MAX_VALUE and overflow is Clip.
    val isEllipsis =
        when (style) {
            is RoundedLabelStyle.Elevated -> false
            is RoundedLabelStyle.Flat -> style.isEllipsis
        }
    // Clipping to the radius_xs corners comes before the RectangleShape background, so the
    // rectangle gets the rounded outline. Padding follows the background, so the padded area is
    // filled too. Elevated pads spaceXS horizontally and spaceXXS vertically, while Flat pads
    // spaceS and spaceXS. scaleByTextSize switches between two text style variants, for example
    // captionRegular versus captionRegularDp for Flat. The chosen style is then copied with
    // LineBreak.Simple and Hyphens.None.
    Text(
        text = text,
        modifier =
            modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_xs)))
                .background(colorResource(style.getBackgroundColor(type)), shape = RectangleShape)
                .padding(
                    when (style) {
                        is RoundedLabelStyle.Elevated -> PaddingValues(spaceXS(), spaceXXS(), spaceXS(), spaceXXS())
                        is RoundedLabelStyle.Flat -> PaddingValues(spaceS(), spaceXS(), spaceS(), spaceXS())
                    },
                ),
        color = colorResource(style.getForegroundColor(type)),
        overflow = if (isEllipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (isEllipsis) 1 else Int.MAX_VALUE,
        style =
            when (style) {
                is RoundedLabelStyle.Elevated ->
                    if (scaleByTextSize) JKTextStyle.tinyRegular else JKTextStyle.tinyRegularDp
                is RoundedLabelStyle.Flat ->
                    if (scaleByTextSize) JKTextStyle.captionRegular else JKTextStyle.captionRegularDp
            }.copy(lineBreak = LineBreak.Simple, hyphens = Hyphens.None),
    )
}

/**
 * The 150 dp width makes the longer sample texts overflow, so ellipsis and wrapping can be
 * compared for both Flat types.
 */
@Preview(showBackground = true, widthDp = 150)
@Composable
private fun RoundedLabelPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(spaceL()),
    ) {
        RoundedLabel(
            text = "Elevated Normal",
            style = RoundedLabelStyle.Elevated,
            type = RoundedLabelType.Normal,
        )
        RoundedLabel(
            text = "Flat Normal",
            style = RoundedLabelStyle.Flat(),
            type = RoundedLabelType.Normal,
        )
        RoundedLabel(
            text = "Flat Normal Text Too Long",
            style = RoundedLabelStyle.Flat(isEllipsis = true),
            type = RoundedLabelType.Normal,
        )
        RoundedLabel(
            text = "Flat Normal Text Too Long Without Ellipsis",
            style = RoundedLabelStyle.Flat(isEllipsis = false),
            type = RoundedLabelType.Normal,
        )
        RoundedLabel(
            text = "Flat Highlight",
            style = RoundedLabelStyle.Flat(),
            type = RoundedLabelType.Highlight,
        )
        RoundedLabel(
            text = "Flat Highlight Text Too Long",
            style = RoundedLabelStyle.Flat(isEllipsis = true),
            type = RoundedLabelType.Highlight,
        )
        RoundedLabel(
            text = "Flat Highlight Text Too Long Without Ellipsis",
            style = RoundedLabelStyle.Flat(isEllipsis = false),
            type = RoundedLabelType.Highlight,
        )
    }

}

/**
 * Both whens are exhaustive over sealed types, so a new style or type will not compile until it is
 * handled here; Elevated returns the same resource for either type.
 */
private fun RoundedLabelStyle.getBackgroundColor(type: RoundedLabelType): Int {
    return when (this) {
        is RoundedLabelStyle.Elevated -> {
            when (type) {
                RoundedLabelType.Normal -> R.color.background_surface_floating_light
                RoundedLabelType.Highlight -> R.color.background_surface_floating_light
            }
        }
        is RoundedLabelStyle.Flat -> {
            when (type) {
                RoundedLabelType.Normal -> R.color.background_normal_active
                RoundedLabelType.Highlight -> R.color.level_card_gold_foreground_tertiary
            }
        }
    }
}

/**
 * Mirrors getBackgroundColor: Elevated ignores the type, and only Flat gives Highlight its own
 * resource, promotion_coupon_default.
 */
private fun RoundedLabelStyle.getForegroundColor(type: RoundedLabelType): Int {
    return when (this) {
        is RoundedLabelStyle.Elevated -> {
            when (type) {
                RoundedLabelType.Normal -> R.color.foreground_inverted_secondary_default
                RoundedLabelType.Highlight -> R.color.foreground_inverted_secondary_default
            }
        }
        is RoundedLabelStyle.Flat -> {
            when (type) {
                RoundedLabelType.Normal -> R.color.foreground_primary_default
                RoundedLabelType.Highlight -> R.color.promotion_coupon_default
            }
        }
    }
}
