/*
 * Holds a filter's state: selectable filter items, the editable tags already applied, and optional
 * padding and horizontal arrangement for each of those two lists.
 */
package com.altetor.jkoviews.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues

data class FilterState(
    val filterItems: List<FilterItemState>,
    val filterItemsLayoutParameter: LayoutParameter? = null,
    val filteredItems: List<EditableTagState> = emptyList(),
    val filteredItemsLayoutParameter: LayoutParameter? = null
) {

    data class FilterItemState(
        val text: String,
        val onClickedItemListener: () -> Unit = { }
    )

    data class LayoutParameter(
        val contentPadding: PaddingValues,
        val horizontalArrangement: Arrangement.Horizontal
    )
}
