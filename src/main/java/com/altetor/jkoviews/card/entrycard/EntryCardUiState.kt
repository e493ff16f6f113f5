/*
 * Entry card content: image kind, title, optional subtitle and style.
 */
package com.altetor.jkoviews.card.entrycard

data class EntryCardUiState(
    val imageType: ImageType,
    val title: String,
    val subtitle: String? = null,
    val style: EntryCardStyle = EntryCardStyle.PRIMARY
)
