/*
 * Renders an inline filter bar: a horizontally scrolling row of filter items, followed by a
 * divider and a second scrolling row of removable tags when any filters are applied. Filter reads
 * everything from a FilterState. Its two lists feed buildFilterItemsList and
 * buildFilteredItemsList, which emit one FilterItem or one EditableTag per entry into the scope of
 * each LazyRow. A click on a FilterItem passes through debounceClickable to onFilterItemClicked,
 * which calls the listener stored on that item's state. Nothing here uses remember, so the caller
 * changes what is shown by passing a new FilterState.
 */
package com.altetor.jkoviews.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.filter.FilterState.FilterItemState
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "Filter",
    uiSpecName = "Filter",
    uiSpecSection = "Inline Filter",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun Filter(
    modifier: Modifier = Modifier,
    state: FilterState
) {
    Column(modifier = modifier) {
        // Each row takes its own layout parameter; a null one falls back to that row's defaults.
        val layoutState = state.filterItemsLayoutParameter
        // The first row is composed unconditionally, so with an empty filterItems list it still
        // takes up its padding. Its defaults are spaceS padding on every side and spaceXS gaps
        // between items.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = layoutState?.contentPadding ?: PaddingValues(
                horizontal = spaceS(), vertical = spaceS()
            ),
            horizontalArrangement = layoutState?.horizontalArrangement ?: Arrangement.spacedBy(spaceXS())
        ) {
            buildFilterItemsList(state, this)
        }
        // With an empty filteredItems list, the divider, spacer and second row are all skipped, so
        // no empty tag strip appears.
        if(state.filteredItems.isNotEmpty()) {
            HorizontalDivider(
                thickness = dimensionResource(R.dimen.stroke_xs),
                color = colorResource(R.color.stroke_tertiary_default)
            )
            Spacer(modifier = Modifier.width(spaceS()))
            // The defaults differ from the first row only in horizontal padding, which is spaceM
            // here instead of spaceS. Vertical padding stays spaceS and gaps stay spaceXS.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = state.filteredItemsLayoutParameter?.contentPadding ?: PaddingValues(
                    horizontal = spaceM(), vertical = spaceS()
                ),
                horizontalArrangement = state.filteredItemsLayoutParameter?.horizontalArrangement ?: Arrangement.spacedBy(spaceXS())
            ) {
                buildFilteredItemsList(state, this)
            }
        }
    }
}

@UIDesignComponent(
    alias = "FilterItem",
    uiSpecName = "FilterItem",
    uiSpecSection = "Inline Filter",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun FilterItem(
    modifier: Modifier = Modifier,
    state: FilterItemState
) {
    // The caller's modifier comes first in the chain, and the padding and click handling are added
    // after it. The click is routed through onFilterItemClicked instead of invoking the listener
    // inline.
    Row(
        modifier = modifier
            .padding(horizontal = spaceS(), vertical = spaceXS())
            .debounceClickable { onFilterItemClicked(state) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = state.text,
            style = JKTextStyle.titleEmphasized.copy(color = colorResource(R.color.foreground_secondary_default))
        )
        Spacer(modifier = Modifier.width(spaceXXS()))
        // The trailing down-triangle is fixed at 16dp. It uses the same
        // foreground_secondary_default color resource as the text, so label and icon always match.
        IconTypeFactory(IconType.Icon(
            R.drawable.arrowtriangle_down_fill,
            R.color.foreground_secondary_default
        ), Modifier.size(16.dp))
    }
}

/**
 * This is the single dispatch point for item clicks. It runs whatever listener the item's state
 * carries, so each item can react differently.
 */
private fun onFilterItemClicked(filterItemState: FilterItemState) {
    filterItemState.onClickedItemListener.invoke()
}

@Preview(showBackground = true)
@Composable
private fun FilterItemPreview() = FilterItem(state = FilterItemState("日期"))

@Preview(showBackground = true)
@Composable
private fun FilterPreview() {
    // These no-op local functions give each of the four tags its own close callback reference.
    // Tapping a close icon in the preview therefore does nothing.
    fun closeActionOne() {}
    fun closeActionTwo() {}
    fun closeActionThree() {}
    fun closeActionFour() {}
    // Both lists are non-empty, so this preview also renders the divider and the second row.
    Filter(
        modifier = Modifier.fillMaxWidth(),
        state = FilterState(
            filterItems = listOf(
            FilterItemState("日期"), FilterItemState("日期"),
            FilterItemState("日期"), FilterItemState("日期"),
            FilterItemState("日期"), FilterItemState("日期"),
            FilterItemState("日期"), FilterItemState("日期"),
            FilterItemState("日期")
        ),
            filteredItems = listOf(
                EditableTagState(textType = TextType.Medium("Medium Label"),
                    layoutType = EditableTagState.LayoutType.RightCloseIcon(::closeActionOne)),
                EditableTagState(textType = TextType.Medium("Medium Label"),
                    layoutType = EditableTagState.LayoutType.RightCloseIcon(::closeActionTwo)),
                EditableTagState(textType = TextType.Medium("Medium Label"),
                    layoutType = EditableTagState.LayoutType.RightCloseIcon(::closeActionThree)),
                EditableTagState(textType = TextType.Medium("Medium Label"),
                    layoutType = EditableTagState.LayoutType.RightCloseIcon(::closeActionFour))
            ))
    )
}

/**
 * The items call passes no key, so Compose identifies each FilterItem by its position in the list.
 */
private fun buildFilterItemsList(
    state: FilterState, lazyRowScope: LazyListScope
) {
    lazyRowScope.items(items = state.filterItems) { filterItem ->
        FilterItem(state = filterItem)
    }
}

/**
 * Each applied filter becomes an EditableTag. Its close behaviour comes from the tag state's own
 * layoutType, not from FilterState.
 */
private fun buildFilteredItemsList(
    state: FilterState, lazyRowScope: LazyListScope
) {
    lazyRowScope.items(items = state.filteredItems) { filterItem ->
        EditableTag(filterItem)
    }
}
