/*
 * Placeholder for an input: either plain text with an optional style override, or caller-supplied
 * composable content.
 */
package com.altetor.jkoviews.input.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

sealed class InputPlaceHolder {
    data class Text(
        val text: String,
        val titleTextStyle: TextStyle? = null
    ) : InputPlaceHolder()
    data class Custom(val content: @Composable () -> Unit): InputPlaceHolder()
}
