/*
 * Pairs a main title with optional subtitle rows, which may be null.
 */
package com.altetor.jkoviews.detailTable

data class DetailTableState(
    val mainTitle: Title,
    val subtitles: List<Title>? = emptyList(),
)
