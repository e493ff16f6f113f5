/*
 * Renders a vertical list of tappable option rows, each with an icon, a title and an optional
 * subtitle. OptionList passes each OptionItemUiState to OptionItem and can draw dividers between
 * rows. OptionItem reads its look and its click and long-click handlers from that state. The
 * preview functions show a highlighted row, a plain row with a subtitle, and a two-row list with a
 * divider.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.util.UIDesignComponent

@Composable
fun OptionItem(modifier: Modifier = Modifier, state: OptionItemUiState, values: PaddingValues = PaddingValues()) {
    // Picks one color resource for both the icon tint and the title, so a highlighted row changes
    // both together; the subtitle keeps its own tertiary color either way.
    val colorId = if (state.isHighlight) R.color.foreground_highlight_default else R.color.foreground_primary_default
    // Remembered so the same interaction source, and its ripple state, lasts across
    // recompositions.
    val inter = remember { MutableInteractionSource() }
    // Click handling comes before padding in the chain, so the tappable ripple area includes the
    // padding. The background comes after the padding, so it fills only the area inside it.
    Column(modifier = modifier
        .fillMaxWidth(1f)
        .combinedClickable(
            interactionSource = inter,
            indication = ripple(bounded = true, color = LocalContentColor.current),
            onLongClick = state.onLongClick,
            onClick = state.onClick,
        )
        .padding(values)
        .background(colorResource(R.color.background_normal_default))
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconTypeFactory(IconType.Icon(state.icon, colorId), Modifier.size(24.dp))
            Spacer(Modifier.width(spaceM()))
            Column {
                Text(
                    text = state.title,
                    color = colorResource(colorId),
                    style = JKTextStyle.bodyEmphasized
                )
                // When the subtitle is null, neither the spacer nor the caption is composed, and
                // the row shows the title alone.
                state.subtitle?.let {
                    Spacer(Modifier.height(spaceXS()))
                    Text(
                        text = it,
                        color = colorResource(R.color.foreground_tertiary_default),
                        style = JKTextStyle.captionRegular
                    )
                }
            }
        }
        // Adds spaceL of empty height below every row, including the last one.
        Spacer(Modifier.height(spaceL()))
    }
}

@Preview(showBackground = true)
@Composable
fun OptionItemIsHighlightPreview() {
    // Shows a highlighted row with no subtitle, so the title and icon use the highlight color.
    OptionItem(
        state = OptionItemUiState(
            icon = R.drawable.info_o_v2,
            title = "標題",
            isHighlight = true,
            onLongClick = {},
            onClick = {},
        )
    )
}

@Preview(showBackground = true)
@Composable
fun OptionItemPreview() {
    // This modifier is placed before OptionItem's own click handling in the chain, so this preview
    // stacks two combinedClickable layers.
    val inter = remember { MutableInteractionSource() }
    val modifier = Modifier.combinedClickable(
        interactionSource = inter,
        indication = ripple(bounded = true, color = LocalContentColor.current),
        onLongClick = {},
        onClick = {},
    )
    return OptionItem(
        modifier = modifier,
        state = OptionItemUiState(
            icon = R.drawable.info_o_v2,
            title = "標題",
            subtitle = "副標題",
            isHighlight = false,
            onLongClick = {},
            onClick = {},
        )
    )
}

/**
 * Lays out the given states lazily on the normal background. The caller's padding becomes the
 * list's content padding, and rows are spaced spaceL apart on top of each row's own trailing
 * spacer.
 */
@UIDesignComponent(alias = "OptionList",
    uiSpecName = "Option List",
    uiSpecSection = "Slot",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID")
@Composable
fun OptionList(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    showDivider: Boolean = false,
    list: List<OptionItemUiState>
) {
    LazyColumn(
        modifier = modifier.background(colorResource(R.color.background_normal_default)),
        contentPadding = values,
        verticalArrangement = Arrangement.spacedBy(spaceL()),
    ) {
        // Items are built by index, so each row reads its state with list[it]. Every row gets
        // spaceS horizontal padding, whatever padding the caller passes to the list.
        items(list.size) {
            OptionItem(
                state = list[it],
                values = PaddingValues(horizontal = spaceS()),
            )
            // A divider is drawn only between rows, never after the last one. With three items and
            // showDivider true, dividers follow indexes 0 and 1. With an empty list, nothing is
            // composed.
            if (it != list.size -1 && showDivider) {
                Divider(
                    modifier = Modifier.padding(horizontal = spaceS()),
                    color = colorResource(R.color.stroke_tertiary_default),
                    thickness = dimensionResource(R.dimen.stroke_xs),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OptionListPreview() {
    // Two rows with showDivider set, so exactly one divider appears between the highlighted and
    // the plain row.
    return OptionList(
        list = listOf(
            OptionItemUiState(
                icon = R.drawable.info_o_v2,
                title = "標題",
                subtitle = "副標題",
                isHighlight = true,
                onLongClick = {},
                onClick = {},
            ),
            OptionItemUiState(
                icon = R.drawable.info_o_v2,
                title = "標題",
                subtitle = "副標題",
                isHighlight = false,
                onLongClick = {},
                onClick = {},
            ),
        ), showDivider = true
    )
}
