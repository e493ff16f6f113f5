/*
 * Two visual variants for an entry card; EntryCardUiState defaults to PRIMARY.
 */
package com.altetor.jkoviews.card.entrycard

enum class EntryCardStyle {
    PRIMARY,
    SECONDARY
}
