/*
 * Holds a chooser list's items, current search keyword and click callback.
 */
package com.altetor.jkoviews.jkbottomsheet

data class ChooserListScreenUiState<T: ChooserItemInterface>(
    val onItemClick: (T) -> Unit,
    val itemList: List<T>,
    val currentKeyword: String
)
