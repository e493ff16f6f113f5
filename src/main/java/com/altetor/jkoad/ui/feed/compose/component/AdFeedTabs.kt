/*
 * Draws a row of page tabs and remembers which page is selected, starting with the first page in
 * the list. A tab click stores that page's id and then reports the page through onTabSelect.
 * Storing the id changes the remember key, so the tab states are rebuilt and the clicked tab
 * becomes Active.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.ui.feed.AdFeedPreviewData
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.tab.JKTabUIState
import com.altetor.jkoviews.tab.JKTabViewGroup

@Composable
fun AdFeedTabs(list: List<Page>, isOverrideJkoTabsUi: Boolean, onTabSelect: (Page) -> Unit) {
    // An empty list throws here. This remember has no key, so a new list keeps the old id; if that
    // id is missing from the new list, no tab is Active.
    var selectedPageId by remember { mutableStateOf(list[0].pageId) }

    // Rebuilt when the selection, the list or the callback changes, so each tab's Active or Default
    // type follows the selected page id and the tabs follow the current list.
    val tabs by remember(selectedPageId, list, onTabSelect) {
        mutableStateOf(
            list.map { page ->
                JKTabUIState(
                    name = page.name,
                    id = page.pageId,
                    isElevated = true,
                    tabType = if (page.pageId == selectedPageId) {
                        JKTabUIState.TabType.Active
                    } else {
                        JKTabUIState.TabType.Default
                    },
                    onClick = {
                        selectedPageId = page.pageId
                        onTabSelect(page)
                    }
                )
            }
        )
    }

    // isOverrideJkoTabsUi is passed through as the tab group's text-sp switch.
    JKTabViewGroup(
        list = tabs,
        isTextSpEnable = isOverrideJkoTabsUi,
        paddingValue = PaddingValues(
            start = spaceL(),
            top = spaceL(),
            end = spaceL(),
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun AdFeedTabsPreview() {
    AdFeedTabs(AdFeedPreviewData.previewPages, true, {})
}
