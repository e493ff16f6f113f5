/*
 * Shows a searchable chooser in a modal bottom sheet. The composable keeps the search text locally
 * and derives a page state from it by filtering the items on title and subtitle, ignoring case.
 * Below the search bar it shows nothing, a no-result status message, or a lazy list of rows.
 * Showing the sheet is driven by the caller's flag, and clicks and dismissal go straight to the
 * caller's callbacks.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceXL
import com.altetor.jkoviews.searchbar.SearchBar
import com.altetor.jkoviews.searchbar.SearchBarUiState
import com.altetor.jkoviews.statusMessage.StatusMessage
import com.altetor.jkoviews.util.hideKeyboardOnDragGesture
import com.altetor.jkoviews.util.hideKeyboardOnNestedScroll

/**
 * 選單底部表單（內容無padding）。
 * @param T 需實作 ChooserItemInterface
 */
@Composable
fun <T : ChooserItemInterface> ChooserListBottomSheet(
    state: ChooserListBottomSheetUiState<T>
) {
    // The query lives only here, not in the UI state, so callers can neither read nor preset it.
    var searchText by remember { mutableStateOf("") }

    // 以搜尋字串決定要顯示的頁面狀態
    val pageState by remember(searchText, state.allItems) {
        derivedStateOf {
            // A blank query such as "  " shows every item unfiltered, and an empty list gives
            // EmptyState, which renders nothing under the search bar.
            if (searchText.isBlank()) {
                if (state.allItems.isNotEmpty()) {
                    PageState.SuccessState(state.allItems)
                } else {
                    PageState.EmptyState
                }
            } else {
                // A null title or subtitle yields null, and null == true is false, so that field
                // never matches. With the preview items, "4-2" matches only item 4 through its
                // subtitle, while "標題" matches items 1, 2 and 4 through their titles.
                val filtered = state.allItems.filter {
                    it.title?.contains(searchText, ignoreCase = true) == true ||
                            it.subtitle?.contains(searchText, ignoreCase = true) == true
                }
                if (filtered.isNotEmpty()) {
                    PageState.SuccessState(itemList = filtered)
                } else {
                    // Reached only when a non-blank query filters everything out, and uses the
                    // image and description supplied by the caller.
                    PageState.NoResultState(
                        imgResId = state.noResultImageRes,
                        description = state.noResultDescriptionRes
                    )
                }
            }
        }
    }

    // The sheet gets zero content padding, so the sections inside apply their own spacing.
    JKModalBottomSheet(
        state = JKModalBottomSheetUiState(
            PaddingValues(0.dp),
            GrabberType.Normal(
                sheetTitle = state.bottomSheetTitle,
                heightRatio = 0.9f
            )
        ),
        onShowBottomSheet = state.onShowBottomSheet,
        content = {
            Column {
                ChooserSearchBarSection(
                    modifier = Modifier.padding(vertical = spaceL()),
                    searchBarHint = state.searchBarHint,
                    searchText = searchText,
                    onSearchTextChanged = { searchText = it }
                )
                // The delegated pageState is copied into a local so `when` can smart-cast it.
                // SuccessState is matched with a star projection, so the list is cast back to
                // List<T>; this holds because it is always built from state.allItems.
                when (val currentPageState = pageState) {
                    is PageState.EmptyState -> {}
                    is PageState.NoResultState -> StatusMessage(
                        modifier = Modifier.hideKeyboardOnDragGesture(),
                        imageRes = currentPageState.imgResId,
                        description = currentPageState.description
                    )

                    is PageState.SuccessState<*> -> ChooserListScreen(
                        modifier = Modifier.hideKeyboardOnNestedScroll(),
                        state = ChooserListScreenUiState(
                            onItemClick = state.onItemClick,
                            itemList = currentPageState.itemList as List<T>,
                            currentKeyword = searchText
                        ),
                    )
                }
            }
        },
        onDismissRequest = state.onDismiss
    )
}

/**
 * Covers a title with a subtitle, a title alone, a subtitle alone and a multi-line subtitle;
 * dismissing sets isShow to false, which hides the sheet.
 */
@Preview(showBackground = true)
@Composable
fun ChooserListBottomSheetPreview() {
    var isShow by remember { mutableStateOf(true) }
    val items = listOf(
        PreviewChooserItem("1", "有標題1", "有副標題1"),
        PreviewChooserItem("2", "有標題 沒有副標題2", null),
        PreviewChooserItem("3", null, "只有副標題3"),
        PreviewChooserItem("4", "標題4", "Details for 4-1\nDetails for 4-2"),
    )

    ChooserListBottomSheet(
        state = ChooserListBottomSheetUiState(
            bottomSheetTitle = R.string.jk_edit_text_spinner_hint,
            searchBarHint = stringResource(R.string.jk_edit_text_spinner_hint),
            noResultImageRes = R.drawable.store_loading,
            noResultDescriptionRes = stringResource(R.string.jk_edit_text_spinner_hint),
            allItems = items,
            onShowBottomSheet = isShow,
            onDismiss = { isShow = false },
            onItemClick = {}
        )
    )
}

/**
 * Fills the space left under the search bar, with bottom padding after the last row.
 */
@Composable
fun <T : ChooserItemInterface> ChooserListScreen(
    modifier: Modifier = Modifier,
    state: ChooserListScreenUiState<T>
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            bottom = spaceL()
        )
    ) {
        chooserItems(state.itemList, state.currentKeyword) { state.onItemClick(it) }
    }
}

/**
 * The clear button hides the soft keyboard first, through a safe call because the controller can
 * be null, then empties the query through the same callback used for typing.
 */
@Composable
fun ChooserSearchBarSection(
    modifier: Modifier = Modifier,
    searchBarHint: String,
    searchText: String,
    onSearchTextChanged: (String) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    SearchBar(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spaceL()),
        SearchBarUiState(
            value = searchText,
            onValueChange = onSearchTextChanged,
            hint = searchBarHint,
            onClearClick = {
                keyboardController?.hide()
                onSearchTextChanged("")
            }
        )
    )
}

// 選項清單，項目之間以分隔線區隔
private fun <T : ChooserItemInterface> LazyListScope.chooserItems(
    items: List<T>,
    currentKeyword: String = "",
    onItemClick: (T) -> Unit
) {
    // Rows are keyed by item.key, so keys must be unique within the list, because LazyColumn
    // rejects duplicate keys.
    itemsIndexed(items, key = { _, item -> item.key }) { index, item ->
        ChooserItem(
            state = ChooserItemUiState(item.title, item.subtitle, currentKeyword) { onItemClick(item) }
        )
        // Draws dividers only between rows: with three items, indices 0 and 1 get one and index 2
        // (lastIndex) does not.
        if (index < items.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(start = spaceXL()),
                thickness = dimensionResource(R.dimen.stroke_xs),
                color = colorResource(R.color.stroke_tertiary_default)
            )
        }
    }
}
