/*
 * Chooses whether a notice has a pointer.
 */
package com.altetor.jkoviews.notice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * 指向標的樣式
 */
sealed class PointerStyle {
    object NoPointer : PointerStyle()
    /**
     * Both fields default to null, so HasPointer() alone means a pointer with no extra text or
     * content.
     */
    data class HasPointer(
        val appendText: String? = null,
        val content: (@Composable ColumnScope.() -> Unit)? = null
    ) : PointerStyle()
}
