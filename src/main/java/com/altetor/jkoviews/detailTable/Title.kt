/*
 * Models a table row title either as a row with its own Composable content or as a text row with
 * descriptions.
 */
package com.altetor.jkoviews.detailTable

import androidx.compose.runtime.Composable

sealed class Title(open val title: String) {
    data class Custom(
        override val title: String,
        val content: @Composable () -> Unit,
    ) : Title(title)

    /**
     * Without explicit values, the sub description is null and highlighting is off.
     */
    data class Default(
        override val title: String,
        val mainDescription: String,
        val subDescription: String? = null,
        val isDescriptionHighlight: Boolean = false
    ) : Title(title)
}
