/*
 * Draws one tab as a card that holds a clickable row with an optional left icon, a label and an
 * optional right icon. A second composable draws a vertical list of these tabs. Colors, elevation
 * and text color all come from the derived properties of JKTabUIState, so the composable only
 * resolves resource IDs. A click passes the tab's own state back to its onClick. The group
 * composable draws each entry through JKTabView in list order and passes its text-scaling flag to
 * every tab.
 */
package com.altetor.jkoviews.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "JKTabView",
    uiSpecName = "Tab",
    uiSpecSection = "Tab",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)

@Composable
@Preview(name = "TabView")
fun JKTabView(
    @PreviewParameter(TabViewParameterProvider::class) state: JKTabUIState,
    isTextSpEnable: Boolean = true
) {

    val space_xs = dimensionResource(id = R.dimen.space_xs)
    val space_m = dimensionResource(id = R.dimen.space_m)
    val space_l = dimensionResource(id = R.dimen.space_l)
    val radius_s = dimensionResource(id = R.dimen.radius_s)
    val stroke_xs = dimensionResource(id = R.dimen.stroke_xs)
    // Resolves the elevation resource when there is one, and falls back to 0.dp when cardElevation
    // is null.
    val elevation = state.cardElevation?.let { dimensionResource(id = it) } ?: 0.dp

    // The default and pressed elevations share the resolved value, so pressing does not lift the
    // card. The other interaction states use fixed values.
    Card(
        shape = RoundedCornerShape(radius_s),
        elevation = CardDefaults.cardElevation(
            defaultElevation = elevation,
            pressedElevation = elevation,
            focusedElevation = 1.dp,
            hoveredElevation = 3.dp,
            draggedElevation = 8.dp,
            disabledElevation = 1.dp
        ),
    ) {
        // The pair's first value is the row background, and its second value is the border color.
        state.backgroundColors.let { colors ->
            val interactionSource = remember { MutableInteractionSource() }
            // The modifier order matters. The clip comes before the background and clickable, so
            // the ripple stays inside the rounded shape. The padding comes after clickable, so the
            // padded area also takes taps.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(radius_s))
                    .background(
                        colorResource(id = colors.first),
                        RoundedCornerShape(radius_s)
                    )
                    .border(
                        stroke_xs, colorResource(id = colors.second),
                        RoundedCornerShape(radius_s)
                    )
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true, color = LocalContentColor.current),
                        role = Role.Button
                    ) {
                        // Passes the state itself, so one shared handler can tell which tab was
                        // tapped.
                        state.onClick(state)
                    }
                    .padding(
                        start = if (state.leftIcon != null) 0.dp else space_l,
                        top = space_xs,
                        end = if (state.rightIcon != null) 0.dp else space_l,
                        bottom = space_xs
                    )
            ,
                horizontalArrangement = Arrangement.spacedBy(space_xs),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Drawn only when a left icon ID is set, at 16.dp, with the same tint as the
                // label.
                state.leftIcon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "Left Icon",
                        modifier = Modifier
                            .padding(start = space_m)
                            .size(16.dp),
                        tint = colorResource(id = state.textColor)
                    )
                }

                // isTextSpEnable is passed to the title style, which controls how the label text
                // is sized.
                Text(
                    text = state.name,
                    color = colorResource(id = state.textColor),
                    style = JKTextStyle.getTitleRegular(isTextSpEnable),
                )
                // Mirrors the left icon, with its space_m padding on the end side.
                state.rightIcon?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "Right Icon",
                        modifier = Modifier
                            .padding(end = space_m)
                            .size(16.dp),
                        tint = colorResource(id = state.textColor)
                    )
                }
            }
        }
    }
}

/**
 * A null paddingValue falls back to zero content padding. The default isTextSpEnable here is
 * false, while JKTabView's own default is true.
 */
@Composable
fun JKTabViewGroup(
    list: List<JKTabUIState>,
    isTextSpEnable: Boolean = false,
    paddingValue: PaddingValues? = PaddingValues(0.dp)
) {
    LazyColumn(
        contentPadding = paddingValue ?: PaddingValues(0.dp),
        verticalArrangement = Arrangement.spacedBy(spaceS())
    ) {
        // Draws one tab per list entry, by index, with spaceS() between tabs.
        items(list.size) {
            JKTabView(list[it], isTextSpEnable)
        }
    }
}

@Preview(name = "TabViewGroup", showBackground = true)
@Composable
fun PreviewJKTabViewGroup(
    @PreviewParameter(TabViewGroupParameterProvider::class) list: List<JKTabUIState>
) {
    // Turns text scaling on for the preview, unlike the group's default.
    JKTabViewGroup(list, true)
}
