/*
 * UI state for a hub group: optional header, entries, highlight flag and callback.
 */
package com.altetor.jkoviews.hub

import com.altetor.jkoviews.GroupHeaderUIState

data class HubItemUiState(
    val title: GroupHeaderUIState? = null,
    val itemList: List<ContentItem>,
    val isHighLight: Boolean,
    val onCallback: OnCallback
)
