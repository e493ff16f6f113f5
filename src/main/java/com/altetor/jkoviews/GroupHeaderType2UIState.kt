/*
 * Holds the text and optional Compose text styles for a header's title and subtitle.
 */
package com.altetor.jkoviews

import androidx.compose.ui.text.TextStyle

data class GroupHeaderType2UIState(
    val title: String,
    val titleStyle: TextStyle? = null,
    val subtitle: String? = null,
    val subtitleStyle: TextStyle? = null,
)
