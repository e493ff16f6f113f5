/*
 * Builds a bottom navigation bar whose items animate between selected and unselected states.
 * BottomNavigation draws a surface with a top divider and lays the items out in a row, and each
 * BottomNavigationItem takes an equal weighted share of that row. An item's selection drives a 300
 * ms float animation in BottomNavigationTransition, which blends the content colour and passes the
 * progress on. The custom layout then uses that progress to fade the label in and to slide the
 * icon from a vertically centred spot up to its place above the label.
 */
package com.altetor.jkoviews.navigationbar

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import kotlin.math.roundToInt

/**
 * Container for the items; tonalElevation is passed to the surface as its shadow elevation.
 */
@Composable
fun BottomNavigation(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    tonalElevation: Dp = 0.dp,
    content: @Composable RowScope.() -> Unit
) {
    // selectableGroup groups the items for accessibility, matching the Tab role each item sets;
    // the side padding is twice the space_l dimension.
    val rowModifier = Modifier
        .fillMaxWidth()
        .selectableGroup()
        .padding(horizontal = dimensionResource(id = R.dimen.space_l) * 2)
    Surface(
        modifier = modifier,
        color = backgroundColor,
        contentColor = contentColor,
        shadowElevation = tonalElevation,
    ) {
        Column {
            // The 1 dp divider sits above the row inside the same surface, so it adds to the bar's
            // height.
            HorizontalDivider(color = colorResource(id = R.color.palette_black_10), thickness = 1.dp)
            // Items go straight into this row; since each BottomNavigationItem applies weight(1f),
            // those items split the width equally.
            Row(
                modifier = rowModifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                content = content
            )
        }
    }
}

/**
 * unselectedContentColor defaults to the selected colour at 60% alpha, and the unbounded ripple
 * below uses the selected colour even while the item is unselected.
 */
@Composable
fun RowScope.BottomNavigationItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable () -> Unit,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor.copy(alpha = 0.6f)
) {
    // Wraps the caller's label so that it inherits bodySmall with centred text.
    val styledLabel: @Composable () -> Unit = @Composable {
        ProvideTextStyle(
            MaterialTheme.typography.bodySmall.copy(textAlign = TextAlign.Center),
            content = label
        )
    }
    val indication = ripple(bounded = false, color = selectedContentColor)
    // The weight(1f) here is why this is a RowScope extension: it can only be called inside a Row
    // such as the one in BottomNavigation.
    Box(
        modifier = modifier
            .weight(1f),
        contentAlignment = Alignment.Center
    ) {
        // The lambda's it is the animated progress, running from 0 when unselected to 1 when
        // selected.
        BottomNavigationTransition(
            selectedContentColor,
            unselectedContentColor,
            selected = selected
        ) {

            BottomNavigationItemBaselineLayout(
                onClick = onClick,
                selected = selected,
                enabled = enabled,
                interactionSource = interactionSource,
                indication = indication,
                icon = icon,
                label = styledLabel,
                // With the label always shown, the icon stays in its selected position
                iconPositionAnimationProgress = if (alwaysShowLabel) 1f else it
            )
        }

    }
}

/**
 * Lays out one item's icon and label and makes the whole padded area selectable as a tab.
 */
@Composable
private fun BottomNavigationItemBaselineLayout(
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    iconPositionAnimationProgress: Float
) {
    val selectableModifier =
        Modifier
            .selectable(
                interactionSource = interactionSource,
                selected = selected,
                onClick = onClick,
                role = Role.Tab,
                enabled = enabled,
                indication = indication
            )

    // space_xxs is the gap between icon and label, and space_s is both the top and bottom padding
    // and the selected icon's y offset.
    val combinedItemTextBaseline = dimensionResource(id = R.dimen.space_xxs)
    val itemVerticalPadding = dimensionResource(id = R.dimen.space_s)
    val itemHorizontalPadding = dimensionResource(id = R.dimen.space_l)
    val paddingModifier = Modifier.padding(horizontal = itemHorizontalPadding)

    Layout(
        measurePolicy = { measurables, constraints ->
            val iconPlaceable = measurables
                .first {
                    // Both boxes are always emitted in content below, so these first lookups find
                    // a match; dropping either layoutId would make first throw.
                    it.layoutId == "icon"
                }
                .measure(constraints)

            // Measure label with no minimum height; it is only placed while it is at least partly visible
            val labelPlaceable = measurables
                .first {
                    it.layoutId == "label"
                }
                .measure(
                    // Loose height constraints so the label takes up no more vertical space than it needs.
                    constraints.copy(minHeight = 0)
                )

            placeLabelAndIcon(
                labelPlaceable,
                iconPlaceable,
                constraints,
                itemVerticalPadding.roundToPx(),
                combinedItemTextBaseline.roundToPx(),
                iconPositionAnimationProgress,
                itemHorizontalPadding.roundToPx()
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .layoutId("icon")
            ) {
                icon()
            }
            Box(
                modifier = Modifier
                    .layoutId("label")
                    .alpha(iconPositionAnimationProgress)
            ) {
                label()
            }
        },
        modifier = selectableModifier
            .then(paddingModifier)
    )
}

/**
 * Sizes the item from its children rather than from the incoming constraints and places icon and
 * label by the animation progress. With baseline gap 4, vertical padding 8, icon 24 and label 16
 * px, the height is 4 + 16 + 24 + 16 = 60, the label sits at 24 + 8 + 4 = 36, and the centred icon
 * y is (60 - 24) / 2 = 18.
 */
private fun MeasureScope.placeLabelAndIcon(
    labelPlaceable: Placeable,
    iconPlaceable: Placeable,
    constraints: Constraints,
    selectedIconY: Int,
    combinedItemTextBaseline: Int,
    iconPositionAnimationProgress: Float,
    itemHorizontalPadding: Int
): MeasureResult {
    // The vertical centring works from the item's own measured height, not from the maximum
    // height the parent allows.
    val height = combinedItemTextBaseline + (selectedIconY * 2) + iconPlaceable.height + labelPlaceable.height
    // Icon position when no label is shown: vertically centred
    val unselectedIconY = (height - iconPlaceable.height) / 2
    // Despite its name, this is the label's y position: below the padded icon plus the baseline
    // gap.
    val iconY = iconPlaceable.height + selectedIconY + combinedItemTextBaseline

    // Width is the wider child plus padding on both sides; both children are centred in it.
    val containerWidth: Int = maxOf(labelPlaceable.width, iconPlaceable.width) + (2 * itemHorizontalPadding)
    val containerHeight: Int = combinedItemTextBaseline + (selectedIconY * 2) + iconPlaceable.height + labelPlaceable.height

    val labelX = (containerWidth - labelPlaceable.width) / 2
    val iconX = (containerWidth - iconPlaceable.width) / 2

    // Offset added to both icon and label. In the example above, at progress 0 it is (18 - 8) =
    // 10, putting the icon at 18; at 0.5 it is 5, giving icon 13 and label 41; at 1 it is 0.
    val animValue: Int = ((1 - iconPositionAnimationProgress) * (unselectedIconY - selectedIconY)).roundToInt()

    return layout(containerWidth, containerHeight) {
        // At progress exactly 0 the label is not placed at all; at any other value it is placed
        // and its alpha fades it.
        if (iconPositionAnimationProgress != 0f) {
            labelPlaceable.placeRelative(
                labelX,
                iconY + animValue
            )
        }
        iconPlaceable.placeRelative(iconX, selectedIconY + animValue)
    }
}

@Composable
private fun BottomNavigationTransition(
    selectedContentColor: Color,
    unselectedContentColor: Color,
    selected: Boolean,
    content: @Composable (animationProgress: Float) -> Unit
) {
    // When selected flips mid-animation, animateFloatAsState heads for the new target from the
    // current value rather than jumping.
    val animationProgress: Float by animateFloatAsState(
        targetValue = if (selected) 1f else 0.0f,
        animationSpec = BottomNavigationAnimationSpec,
        label = "Animation Progress"
    )

    // Both icon and label read this through LocalContentColor, so at progress 0.5 they get the
    // colour halfway between unselected and selected.
    val iconColor: Color = lerp(unselectedContentColor, selectedContentColor, animationProgress)

    CompositionLocalProvider(
        LocalContentColor provides iconColor,
        content = {
            content(animationProgress)
        }
    )
}


/**
 * One spec shared by every item: a 300 ms tween with LinearOutSlowInEasing.
 */
private val BottomNavigationAnimationSpec = tween<Float>(300, easing = LinearOutSlowInEasing)
