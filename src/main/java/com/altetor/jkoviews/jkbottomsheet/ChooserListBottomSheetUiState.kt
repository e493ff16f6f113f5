/*
 * Holds display data and callbacks for a searchable chooser bottom sheet.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * noResultDescriptionRes is a plain String, unlike the resource-id Int fields.
 */
data class ChooserListBottomSheetUiState<T: ChooserItemInterface>(
    @StringRes val bottomSheetTitle: Int,
    val searchBarHint: String,
    @DrawableRes val noResultImageRes: Int,
    val noResultDescriptionRes: String,
    val allItems: List<T>,
    val onShowBottomSheet: Boolean,
    val onDismiss: () -> Unit,
    val onItemClick: (T) -> Unit
)
