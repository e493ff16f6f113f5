/*
 * Picks a text style: Main, Supporting, or Custom carrying its own TextStyle.
 */
package com.altetor.jkoviews.infoBlock.slot

import androidx.compose.ui.text.TextStyle

sealed class Type {
    object Main : Type()

    object Supporting : Type()

    data class Custom(val style: TextStyle) : Type()
}
