/*
 * Carries the title and description strings that InfoRow shows side by side.
 */
package com.altetor.jkoviews.infoRow

data class InfoRowData(
    val title: String,
    val description: String,
)
