/*
 * Holds the immutable inputs for one radio row; only title is required, and the rest default to
 * unselected, no icon and not clickable.
 */
package com.altetor.jkoviews.list.shared

import com.altetor.jkoviews.compose.shared.IconType

data class RadioSelectionItemState(
    val title: String,
    val iconType: IconType = IconType.None,
    val isSelected: Boolean = false,
    val onClickedListener: (() -> Unit)? = null,
)
