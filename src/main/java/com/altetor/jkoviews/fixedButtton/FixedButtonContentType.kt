/*
 * Closed set of content variants a fixed button state can carry: none, top or bottom text with a
 * highlight flag, a composable slot with an optional divider, or a warning string.
 */
package com.altetor.jkoviews.fixedButtton

import androidx.compose.runtime.Composable

sealed class FixedButtonContentType {
    object Default : FixedButtonContentType()
    data class TopText(
        val context: String,
        val isHighlight: Boolean = false
    ) : FixedButtonContentType()

    data class BottomText(
        val context: String,
        val isHighlight: Boolean = false
    ) : FixedButtonContentType()

    data class Custom(
        val isDividerVisible: Boolean = false,
        val content: @Composable () -> Unit
    ) : FixedButtonContentType()

    data class WarningText(val warning: String) : FixedButtonContentType()

}
