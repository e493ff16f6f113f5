/*
 * Holds everything CommonSelection draws, plus the tap callback. The defaults give an empty field
 * with a disabled-tinted chevron, no placeholder or hint, Wrap width and a listener that does
 * nothing.
 */
package com.altetor.jkoviews.input.selection.shared

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder

data class CommonSelectionState(
    val resultText: String = "",
    val iconType: IconType? = IconType.Icon(
        icon = R.drawable.chevron_down_sm_v2,
        tint = R.color.foreground_primary_disabled
    ),
    val placeHolder: InputPlaceHolder? = null,
    val hint: CommonHintMessage? = null,
    val contentWidth: CommonSelectionContentWidth = CommonSelectionContentWidth.Wrap,
    val onItemSelectedListener: () -> Unit = {},
)
