/*
 * Pairs the hub list's sections with a callback taking two strings.
 */
package com.altetor.jkoviews.hub

data class HubListUiState(
    val sectionList: List<SectionItem>,
    val onCallback: (String, String) -> Unit
)
