/*
 * Holds one option row's icon, text, highlight flag and click callbacks, which default to no-ops.
 */
package com.altetor.jkoviews.list

data class OptionItemUiState(
    val icon: Int,
    val title: String,
    val subtitle: String? = null,
    val isHighlight: Boolean = false,
    val onClick: () -> Unit = {},
    val onLongClick: () -> Unit = {},
)
