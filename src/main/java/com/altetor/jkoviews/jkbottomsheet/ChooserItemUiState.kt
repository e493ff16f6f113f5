/*
 * Holds one chooser row's texts, highlight keyword and click callback.
 */
package com.altetor.jkoviews.jkbottomsheet

data class ChooserItemUiState(val title: String? = null, val subTitle: String? = null, val keyword: String = "", val onItemClick: () -> Unit)
