/*
 * Groups content items under an optional header; only itemList must be supplied.
 */
package com.altetor.jkoviews.hub

import com.altetor.jkoviews.GroupHeaderUIState

data class SectionItem(
    val title: GroupHeaderUIState? = null,
    val itemList: List<ContentItem>,
    val isHighLight: Boolean = false
)
