/*
 * Models the message shown under an input. Each variant carries its own payload and an
 * isHighlights flag. Only TextError and Custom default the flag to true.
 */
package com.altetor.jkoviews.input.shared

import androidx.compose.runtime.Composable

sealed class CommonHintMessage(open val isHighlights: Boolean = true) {

    data class TextError(val text: String, override val isHighlights: Boolean = true) : CommonHintMessage(isHighlights)

    data class Success(val text: String, override val isHighlights: Boolean = false) : CommonHintMessage(isHighlights)

    data class Hint(val text: String, override val isHighlights: Boolean = false) : CommonHintMessage(isHighlights)

    /**
     * Carries no text, only the highlight flag.
     */
    data class OnlyHighlights(override val isHighlights: Boolean = false) : CommonHintMessage(isHighlights)

    data class Custom(val content: @Composable () -> Unit, override val isHighlights: Boolean = true) : CommonHintMessage(isHighlights)
}
