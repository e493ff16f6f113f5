/*
 * Draws a pill-shaped button row: an optional leading icon, a text, and an optional trailing icon,
 * styled from a PillButtonType. PillButton reads size, variant, subVariant and style from that
 * type. It gets a PillButtonColors set from getPillButtonColors and side-dependent padding from
 * getContentPadding, then builds one modifier chain that handles press dimming, shadow or border,
 * background, debounced clicks and padding. The color helpers call colorResource, so they can only
 * run inside composition; the previews show enabled and disabled pairs of several types side by
 * side.
 */
package com.altetor.jkoviews.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.compose.token.shadow.shadow
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 *
 * Pill button. It has 2 sizes, 2 types, 2 subtypes, 3 styles, and 2 states.
 *
 * @param modifier Modifier to apply for the [PillButton] composable
 * @param text The button title
 * @param type Depending on the [PillButtonType] selected, [PillButton] adapts to the design defined for it
 * @param enabled Indicates whether the button can be interacted with.
 * @param spaced Whether the content is spread across the available width: the icons are pushed apart, or the [text]
 * fills the remaining space when there are no icons.
 * @param leadingIconRes Optional leading icon to be drawn before the [text]
 * @param trailingIconRes Optional trailing icon to be drawn after the [text]
 * @param onClick Callback to be executed by the button when it is clicked
 */
@UIDesignComponent(
    alias = "PillButton",
    uiSpecSection = "Button",
    uiSpecName = "Pill Button",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun PillButton(
    modifier: Modifier = Modifier,
    text: String,
    type: PillButtonType,
    enabled: Boolean = true,
    spaced: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so it survives recomposition; the only thing in this
    // code that feeds it press interactions is the debounced clickable below, so a disabled button
    // never reports a press.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state: a press or release updates isPressed and triggers recomposition, which
    // recomputes the alpha in the modifier chain.
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()

    // All styling comes from the type, so callers cannot combine, for example, a size with a
    // variant that the type does not define.
    val size = type.size
    val variant = type.variant
    val subVariant = type.subVariant

    // Colors are resolved on every composition from variant, style, subVariant and enabled; the
    // result feeds the stroke, background, text and icon tints below.
    val defaultColors = getPillButtonColors(variant, subVariant, type.style, enabled)

    // Both sizes use the same padding rules with a smaller scale for Small; for example, a Large
    // button with only a trailing icon gets start spaceL, top spaceS, end spaceM and bottom
    // spaceS.
    val contentPadding: PaddingValues = when (size) {
        PillButtonSpec.Size.Large -> getContentPadding(
            leadingIconRes = leadingIconRes,
            trailingIconRes = trailingIconRes,
            paddingSpace = spaceS(),
            paddingMedium = spaceM(),
            smallPadding = spaceL()
        )

        PillButtonSpec.Size.Small -> getContentPadding(
            leadingIconRes = leadingIconRes,
            trailingIconRes = trailingIconRes,
            paddingSpace = spaceXS(),
            paddingMedium = spaceS(),
            smallPadding = spaceM()
        )
    }

    // SpaceBetween is only used when there is at least one icon to push apart. The text-only
    // spaced case is handled by giving the Text a weight instead, since SpaceBetween with a single
    // child would not stretch it.
    val arrangement =
        if (spaced && (leadingIconRes != null || trailingIconRes != null)) Arrangement.SpaceBetween
        else Arrangement.Start

    // Modifier order matters here: the alpha wraps everything, including shadow and border. The
    // clickable comes after the background but before the padding, so the padded area is both
    // painted and tappable.
    Row(
        modifier = modifier
            .alpha(if (isPressed) 0.3f else 1f)
            .then(
                when (subVariant) {
                    // Elevated buttons get a shadow and no border; their color sets use a
                    // transparent stroke, so strokeColor is unused on this path.
                    PillButtonSpec.SubVariant.Elevated -> Modifier.shadow(shape = Shapes.PillShape)
                    // Flat buttons draw a thin outline in the stroke color instead of a shadow,
                    // following the same pill shape as the background.
                    PillButtonSpec.SubVariant.Flat -> Modifier.border(
                        strokeXS(),
                        defaultColors.strokeColor,
                        Shapes.PillShape
                    )
                }
            )
            .background(defaultColors.backgroundColor, Shapes.PillShape)
            .then(
                if (enabled) {
                    // The clickable is only attached when enabled, so a disabled button ignores
                    // taps and never dims. indication is null because the visual press feedback is
                    // the alpha change above.
                    Modifier.debounceClickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onClick() }
                    )
                } else Modifier
            )
            .padding(contentPadding),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is sized from the button size and tinted with the icon color;
        // contentDescription is null, so only the text is announced for accessibility.
        leadingIconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(size.iconSize),
                tint = defaultColors.iconColor
            )

            // The fixed gap sits after the leading icon. With SpaceBetween it counts as its own
            // child, so the free width is split around it rather than being absorbed by it.
            Spacer(modifier = Modifier.width(spaceXS()))
        }

        // weight(1f, fill = true) makes the text take all leftover width when spaced has no icons
        // to spread. Combined with TextAlign.Center, this keeps the title centred across the full
        // button.
        Text(
            text = text,
            modifier = Modifier.then(
                if (spaced && trailingIconRes == null && leadingIconRes == null) Modifier.weight(1f, true)
                else Modifier
            ),
            color = defaultColors.textColor,
            textAlign = TextAlign.Center,
            style = size.textStyle,
        )

        // The mirror of the leading branch: the spacer comes first so the gap always sits between
        // the text and the icon.
        trailingIconRes?.let {
            Spacer(modifier = Modifier.width(spaceXS()))

            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier.size(size.iconSize),
                tint = defaultColors.iconColor
            )
        }
    }
}

/**
 * The vertical padding is always paddingSpace. A side that ends in an icon gets paddingMedium, and
 * a side that ends in text gets smallPadding. The four branches are the four combinations of the
 * two nullable icon ids; the arguments are start, top, end, bottom.
 */
@Composable
private fun getContentPadding(
    leadingIconRes: Int?,
    trailingIconRes: Int?,
    paddingSpace: Dp,
    paddingMedium: Dp,
    smallPadding: Dp
): PaddingValues {
    // The when tests the both-icons case first, because the single-icon branches would also match
    // it.
    val contentPadding = when {
        leadingIconRes != null && trailingIconRes != null -> PaddingValues(
            paddingMedium,
            paddingSpace,
            paddingMedium,
            paddingSpace
        )

        // With only a leading icon, the start side is next to the icon and the end side is next to
        // the text; for Small this gives spaceS, spaceXS, spaceM, spaceXS.
        leadingIconRes != null -> PaddingValues(paddingMedium, paddingSpace, smallPadding, paddingSpace)

        // With only a trailing icon, the sides swap: smallPadding goes at the start next to the
        // text, and paddingMedium goes at the end next to the icon.
        trailingIconRes != null -> PaddingValues(smallPadding, paddingSpace, paddingMedium, paddingSpace)

        else -> PaddingValues(smallPadding, paddingSpace, smallPadding, paddingSpace)
    }
    return contentPadding
}

/**
 * Picks one color helper from the variant first and then, for Outlined, from the style; both when
 * expressions are exhaustive, so every combination of these enums resolves to one color set.
 */
@Composable
private fun getPillButtonColors(
    variant: PillButtonSpec.Variant,
    subVariant: PillButtonSpec.SubVariant,
    style: PillButtonSpec.Style,
    enabled: Boolean
): PillButtonColors {
    // For Outlined, the style chooses between three palettes, and subVariant and enabled are
    // passed on to pick the stroke and the disabled tints.
    val colors = when (variant) {
        PillButtonSpec.Variant.Outlined -> {
            when (style) {
                PillButtonSpec.Style.Secondary -> getOutlinedSecondaryColors(subVariant, enabled)
                PillButtonSpec.Style.Tertiary -> getOutlinedTertiaryColors(subVariant, enabled)
                PillButtonSpec.Style.Inverted -> getOutlinedInvertedColors(subVariant, enabled)
            }
        }

        // The Filled branch takes no arguments, so its colors are the same for every style,
        // sub-variant and enabled value.
        PillButtonSpec.Variant.Filled -> getFilledSecondaryColors()
    }
    return colors
}

/**
 * The stroke is transparent here, so a Flat filled button draws a border that cannot be seen.
 */
@Composable
private fun getFilledSecondaryColors() = PillButtonColors(
    backgroundColor = colorResource(R.color.background_highlight_default),
    textColor = colorResource(R.color.foreground_inverted_primary_default),
    iconColor = colorResource(R.color.foreground_inverted_primary_default),
    strokeColor = Color.Transparent
)

/**
 * The text and icon use the same highlight color. The stroke is only colored for Flat, because
 * Elevated draws a shadow instead of a border; for example, Flat and disabled gives
 * stroke_highlight_disabled, while Elevated gives transparent.
 */
@Composable
private fun getOutlinedSecondaryColors(
    variant: PillButtonSpec.SubVariant,
    enabled: Boolean
) = PillButtonColors(
    backgroundColor = colorResource(R.color.background_normal_default),
    textColor = if (enabled) colorResource(R.color.foreground_highlight_default)
    else colorResource(R.color.foreground_highlight_disabled),
    iconColor = if (enabled) colorResource(R.color.foreground_highlight_default)
    else colorResource(R.color.foreground_highlight_disabled),
    strokeColor = if (variant == PillButtonSpec.SubVariant.Flat) {
        // For Flat, the stroke follows the enabled state, just like the text and icon tints.
        if (enabled) colorResource(R.color.stroke_highlight_default)
        else colorResource(R.color.stroke_highlight_disabled)
    } else Color.Transparent
)

/**
 * Unlike the secondary palette, text and icon take different colors here: primary for the text and
 * tertiary for the icon, each with its own disabled variant.
 */
@Composable
private fun getOutlinedTertiaryColors(
    variant: PillButtonSpec.SubVariant,
    enabled: Boolean
) = PillButtonColors(
    backgroundColor = colorResource(R.color.background_normal_default),
    textColor = if (enabled) colorResource(R.color.foreground_primary_default)
    else colorResource(R.color.foreground_primary_disabled),
    iconColor = if (enabled) colorResource(R.color.foreground_tertiary_default)
    else colorResource(R.color.foreground_tertiary_disabled),
    strokeColor = if (variant == PillButtonSpec.SubVariant.Flat) {
        // For Flat, the stroke uses the secondary stroke colors, switched by the enabled state.
        if (enabled) colorResource(R.color.stroke_secondary_default)
        else colorResource(R.color.stroke_secondary_disabled)
    } else Color.Transparent
)

/**
 * This palette is for buttons placed on a colored backdrop, as in the outlined small preview; the
 * background, text and icon come from the inverted color resources.
 */
@Composable
private fun getOutlinedInvertedColors(
    variant: PillButtonSpec.SubVariant,
    enabled: Boolean
) = PillButtonColors(
    backgroundColor = colorResource(R.color.button_background_inverted),
    textColor = if (enabled) colorResource(R.color.foreground_inverted_primary_default)
    else colorResource(R.color.button_foreground_inverted),
    iconColor = if (enabled) colorResource(R.color.foreground_inverted_primary_default)
    else colorResource(R.color.foreground_highlight_disabled),
    strokeColor = if (variant == PillButtonSpec.SubVariant.Flat) {
        // The Flat stroke ignores the enabled state: enabled and disabled buttons get the same
        // subtle inverted outline.
        colorResource(R.color.stroke_inverted_subtle)
    } else Color.Transparent
)

/**
 * Shows the filled small type enabled and disabled side by side, with text only and no icons.
 */
@Preview(name = "PillButton - Filled Small", showBackground = true, backgroundColor = 0xFFFAFAFA)
@Composable
private fun PreviewPillButtonFilledSmall() {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.FilledSmallSecondaryFlat,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.FilledSmallSecondaryFlat,
                enabled = false,
                onClick = {}
            )
        }
    }
}

/**
 * Covers the small tertiary elevated type with a trailing chevron, the small tertiary flat type,
 * and the small inverted flat type, each as an enabled and disabled pair.
 */
@Preview(name = "PillButton - Outlined Small", showBackground = true, backgroundColor = 0xFFFAFAFA)
@Composable
private fun PreviewPillButtonOutlinedSmall() {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedSmallTertiaryElevated,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedSmallTertiaryElevated,
                enabled = false,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )
        }

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedSmallTertiaryFlat,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedSmallTertiaryFlat,
                enabled = false,
                onClick = {}
            )
        }

        // The inverted buttons are drawn on a solid colored, rounded backdrop with padding,
        // because their palette is meant to sit on such a surface rather than on the light preview
        // background.
        Row(
            modifier = Modifier
                .background(Color(0xFFE53935), Shapes.RoundRect)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedSmallInvertedFlat,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedSmallInvertedFlat,
                enabled = false,
                onClick = {}
            )
        }
    }
}

/**
 * Covers the large secondary and tertiary types in both sub-variants, each enabled and disabled.
 * Most rows use a trailing chevron to show the large icon size and padding; the last row is text
 * only.
 */
@Preview(name = "PillButton - Outlined Large", showBackground = true, backgroundColor = 0xFFFAFAFA)
@Composable
private fun PreviewPillButtonOutlinedLarge() {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeSecondaryElevated,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeSecondaryElevated,
                enabled = false,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )
        }

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeSecondaryFlat,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeSecondaryFlat,
                enabled = false,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )
        }

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeTertiaryElevated,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeTertiaryElevated,
                enabled = false,
                trailingIconRes = R.drawable.chevron_right_outline,
                onClick = {}
            )
        }

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeTertiaryFlat,
                onClick = {}
            )

            Spacer(modifier = Modifier.width(16.dp))

            PillButton(
                text = "Button Title",
                type = PillButtonType.OutlinedLargeTertiaryFlat,
                enabled = false,
                onClick = {}
            )
        }
    }
}
