package com.altetor.jkoviews.searchbar

/**
 * UI state for the SearchBar component.
 */
data class SearchBarUiState(
    val value: String,
    val onValueChange: (String) -> Unit,
    val onSearchAction: () -> Unit = {},
    val hint: String,
    val isDisabled: Boolean = false,
    val typeIcon: LeftTypeIcon = LeftTypeIcon.Search,
    val onClearClick: () -> Unit,
)
