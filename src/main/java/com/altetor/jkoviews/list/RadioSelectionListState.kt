/*
 * Immutable input for RadioSelectionList; toggling means supplying a new instance with isSelected
 * changed.
 */
package com.altetor.jkoviews.list

import com.altetor.jkoviews.compose.shared.IconType

data class RadioSelectionListState(
    val title: String,
    val iconType: IconType,
    val subTitle: String? = null,
    val isSelected: Boolean,
    val onClickedListener: (() -> Unit)? = null,
) {

}
