/*
 * Models one slider card: its image URL, optional title and message, and tag flag. Its Type
 * selects the line limit and the gray placeholder drawable for rectangular or square cards.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.annotation.DrawableRes
import com.altetor.jkoad.R

data class SliderCardState(
    val imgUrl: String,
    val type: Type,
    val textArea: TextArea?,
    val isShowTag: Boolean,
) {

    data class TextArea(
        val title: String,
        val message: String?
    )

    enum class Type {
        Rectangle,
        Square;

        val maxLine
            get() = when (this) {
                Rectangle -> 1
                Square -> 2
            }

        @get:DrawableRes
        val placeHolderRes
            get() = when (this) {
                Rectangle -> R.drawable.jkopay_logo_gray_bg_3x1
                Square -> R.drawable.jkopay_logo_gray_bg_square
            }
    }
}
