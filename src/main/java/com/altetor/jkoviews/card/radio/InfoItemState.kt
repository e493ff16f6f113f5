/*
 * Title and description text shown for one info item.
 */
package com.altetor.jkoviews.card.radio

data class InfoItemState (
    val title: String,
    val description: String,
)
