package com.altetor.jkoviews.list

import androidx.compose.runtime.Stable
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.JKTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * @param text trailing text
 * @param textStyle trailing text style
 * @param textColor trailing text color
 * @param isTextSpaceEndShow is Text show space of end
 * @param trailingIcon Trailing icon
 * @param verticalPosition the vertical position of the trailing content
 * Default: Center,
 */
@Stable
data class ActionListTrailingState(
    val text: String? = null,
    val textStyle: TextStyle = JKTextStyle.bodyRegular,
    val textColor: Int = R.color.foreground_secondary_default,
    val isTextSpaceEndShow: Boolean = true,
    val trailingIcon: IconType? = null,
    val verticalPosition: VerticalPosition = VerticalPosition.Center
) {
    /**
     * Aligns trailing content against the row's height. It only has a visible effect when the
     * leading content is taller than the trailing content.
     */
    enum class VerticalPosition {
        Top,
        Center,
        Bottom
    }
}
