/*
 * Renders a large list item as a Compose column: a full-width title above a row that pairs an
 * icon, body text and optional caption on the left with a chevron action on the right. All content
 * comes from one ItemListLgContentState, and nothing is stored here. The state's weight decides
 * how the row's width is split between the two sides, and its chevronMessage decides which
 * RightActionState the right section draws. The preview renders the component once for each state
 * from ItemListLgContentStateProvider.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.shared.LayoutWeight
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.list.shared.ItemListLgContentStateProvider
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSection
import com.altetor.jkoviews.list.shared.RightActionState
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "ItemListLgContent",
    uiSpecName = "Item_List_Lg Content",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/<project-id>/screen/<screen-id>",
)
@Composable
fun ItemListLgContent(
    modifier: Modifier = Modifier,
    state: ItemListLgContentState
) {
    val style = JKTextStyle
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title spans the full width in the emphasized title style, recoloured with the
        // secondary foreground color resource.
        Text(
            text = state.title,
            modifier = Modifier.fillMaxWidth(),
            style = style.titleEmphasized.copy(color = colorResource(R.color.foreground_secondary_default))
        )
        Spacer(modifier = Modifier.height(spaceXS()))
        // Left: icon, content and sub content; right: chevron action
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Split the row between the left content and the right action according to the layout weight
            val (leftModifier, rightModifier) = when (state.weight) {
                is LayoutWeight.Left -> Pair(
                    Modifier.fillMaxWidth().weight(state.weight.left),
                    Modifier.width(state.weight.right)
                )
                is LayoutWeight.Right -> Pair(
                    Modifier.width(state.weight.left),
                    Modifier.fillMaxWidth().weight(state.weight.right)
                )
                is LayoutWeight.Divide -> Pair(
                    Modifier.fillMaxWidth().weight(state.weight.left),
                    Modifier.fillMaxWidth().weight(state.weight.right)
                )
            }
            // The left side's modifier comes from the split above. With Left or Divide it takes a
            // weighted share of the row width. With Right it gets a fixed width instead.
            Column(modifier = leftModifier) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Padding comes before size, so the icon itself is iconSize square and the
                    // spaceS end gap sits outside it; with the default 20.dp the icon slot is
                    // 20.dp plus spaceS wide.
                    IconTypeFactory(
                        type = state.iconType,
                        modifier = Modifier
                            .padding(end = spaceS())
                            .size(state.iconSize)
                    )

                    Text(
                        text = state.content,
                        style = style.bodyRegular.copy(color = colorResource(R.color.foreground_primary_default)),
                    )
                }
                // When subContent is null, neither the spacer nor the caption is emitted, so the
                // left column holds only the icon row.
                state.subContent?.let {
                    Spacer(modifier = Modifier.height(spaceS()))
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        style = style.captionRegular.copy(color = colorResource(R.color.foreground_tertiary_default)),
                    )
                }
            }
            // The right slot aligns its action to the end and the vertical center, so a fixed
            // width wider than the chevron leaves empty space on its start side.
            Box(modifier = rightModifier, contentAlignment = Alignment.CenterEnd) {
                LeadingInfoRightActionSection(
                    state = state.chevronMessage?.let {
                        // A non-null chevronMessage yields a text-plus-chevron action, and only
                        // null falls back to the bare chevron.
                        RightActionState.TextChevron(it)
                    } ?: RightActionState.ChevronOnly
                )
            }
        }
    }

}

@Preview(showBackground = true)
@Composable
private fun ItemListLgContentPreview(
    @PreviewParameter(ItemListLgContentStateProvider::class) state: ItemListLgContentState
) {
    // Full width gives the weighted split a bounded row to divide.
    ItemListLgContent(
        modifier = Modifier.fillMaxWidth(),
        state = state
    )
}
