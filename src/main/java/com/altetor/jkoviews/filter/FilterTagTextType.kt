/*
 * Models a filter tag's label in one of three sizes. Each size is a data class that takes the text
 * and gives defaults for style, colour resource and minimum width. Only the default text style
 * differs between sizes, so callers pick a size by matching on the sealed type.
 */
package com.altetor.jkoviews.filter

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

/**
 * textColor holds a colour resource id, not a colour value, so it must be resolved before drawing;
 * minWidth defaults to Dp.Unspecified in every size.
 */
sealed class FilterTagTextType(
    open val text: String,
    open val textStyle :TextStyle,
    open val textColor :Int,
    open val minWidth :Dp
){
    data class XLarge(
        override val text :String,
        override val textStyle: TextStyle = JKTextStyle.titleEmphasized,
        override val textColor :Int = R.color.editable_tag_foreground_default,
        override val minWidth: Dp = Dp.Unspecified
    ): FilterTagTextType(text,textStyle,textColor,minWidth)
    data class Large(
        override val text :String,
        override val textStyle: TextStyle = JKTextStyle.subheadEmphasized,
        override val textColor :Int = R.color.editable_tag_foreground_default,
        override val minWidth: Dp = Dp.Unspecified
    ): FilterTagTextType(text,textStyle,textColor,minWidth)
    /**
     * Medium uses the smallest of the three default styles, captionEmphasized.
     */
    data class Medium(
        override val text :String,
        override val textStyle: TextStyle = JKTextStyle.captionEmphasized,
        override val textColor :Int =R.color.editable_tag_foreground_default,
        override val minWidth: Dp = Dp.Unspecified
    ): FilterTagTextType(text,textStyle,textColor,minWidth)
}
