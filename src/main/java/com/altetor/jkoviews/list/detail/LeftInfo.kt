/*
 * Holds a left content style plus padding and two optional click callbacks as one value.
 */
package com.altetor.jkoviews.list.detail

import com.altetor.jkoviews.list.detail.shared.DetailListLeftContentStyle
import com.altetor.jkoviews.list.detail.shared.ListDetailPaddingStyle

/**
 * Omitted arguments give NoPadding and null listeners.
 */
data class LeftInfo(
    val detailListLeftContentStyle: DetailListLeftContentStyle,
    val listDetailPaddingStyle: ListDetailPaddingStyle = ListDetailPaddingStyle.NoPadding,
    val leftIconClickedListener: (() -> Unit)? = null,
    val rightIconClickedListener: (() -> Unit)? = null
)
