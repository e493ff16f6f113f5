/*
 * Models the message shown under an input as either composable content or one line of text.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.compose.runtime.Composable

/**
 * Each subtype overrides isHighlights and passes it up, so both views agree, defaulting to true.
 */
sealed class CommonInputErrorMessage(open val isHighlights: Boolean = true) {

    /**
     * 自定義實踐 Content 錯誤訊息
     */
    data class Custom(
        val content: @Composable () -> Unit,
        override val isHighlights: Boolean = true,
    ) : CommonInputErrorMessage(isHighlights)

    /**
     * 實踐單行文字錯誤訊息
     */
    data class Text(
        val text: String,
        override val isHighlights: Boolean = true,
    ) : CommonInputErrorMessage(isHighlights)
}
