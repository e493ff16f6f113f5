/*
 * Holds the text, styles and listeners that TextFactory renders. An empty linkText styles nothing
 * as a link, and a null autoMinFontSize turns off auto sizing.
 */
package com.altetor.jkoviews.compose.shared

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.altetor.jkoviews.compose.style.JKTextStyle

data class TextState(
    val text: String,
    val textStyle: TextStyle = JKTextStyle.captionRegular,
    val linkText: String = "",
    val linkTextStyle: TextStyle = JKTextStyle.captionRegular,
    val shouldShowUnderLine: Boolean = false,
    val autoMinFontSize: TextUnit? = null,
    val onClickedLinkListener: (() -> Unit)? = null,
    val onClickedNonLinkListener: (() -> Unit)? = null,
)
