/*
 * Describes label text together with the Compose style, color resource and flag it is drawn with,
 * in three size variants that differ only in their default text style.
 */
package com.altetor.jkoviews.filter

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import androidx.compose.ui.text.TextStyle

/**
 * Each variant overrides all four properties and passes them here, so callers read them the same
 * way from any variant; textColor holds a color resource id rather than a color.
 */
sealed class TextType(
    open val text: String,
    open val textStyle: TextStyle,
    open val textColor: Int,
    open val isTextSpEnable: Boolean
) {
    data class Large(
        override val text: String,
        override val textStyle: TextStyle = JKTextStyle.subheadEmphasized,
        override val textColor: Int = R.color.editable_tag_foreground_default,
        override val isTextSpEnable: Boolean = true
    ) : TextType(text, textStyle, textColor, isTextSpEnable)

    data class Medium(
        override val text: String,
        override val textStyle: TextStyle = JKTextStyle.captionEmphasized,
        override val textColor: Int = R.color.editable_tag_foreground_default,
        override val isTextSpEnable: Boolean = true
    ) : TextType(text, textStyle, textColor, isTextSpEnable)

    /**
     * All variants share the same default color and a true flag, so XLarge("A") differs from
     * Large("A") only in using titleEmphasized.
     */
    data class XLarge(
        override val text: String,
        override val textStyle: TextStyle = JKTextStyle.titleEmphasized,
        override val textColor: Int = R.color.editable_tag_foreground_default,
        override val isTextSpEnable: Boolean = true
    ) : TextType(text, textStyle, textColor, isTextSpEnable)
}
