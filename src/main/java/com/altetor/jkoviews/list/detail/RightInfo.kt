/*
 * Holds a right accessory style plus padding and two optional click callbacks, in the same shape
 * as LeftInfo.
 */
package com.altetor.jkoviews.list.detail

import com.altetor.jkoviews.list.detail.shared.DetailListRightAccessoryStyle
import com.altetor.jkoviews.list.detail.shared.ListDetailPaddingStyle

/**
 * Omitted arguments give NoPadding and null listeners.
 */
data class RightInfo(
    val detailListRightAccessoryStyle: DetailListRightAccessoryStyle,
    val listDetailPaddingStyle: ListDetailPaddingStyle = ListDetailPaddingStyle.NoPadding,
    val leftIconClickedListener: (() -> Unit)? = null,
    val rightIconClickedListener: (() -> Unit)? = null
)
