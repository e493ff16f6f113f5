/*
 * Models a list item's trailing action as a closed set. Text and pin buttons carry click
 * callbacks, and the other variants only display state, a label or a drag modifier.
 */
package com.altetor.jkoviews.list

import androidx.compose.ui.Modifier

sealed class ActionType {

    data class TextButton(
        val text: String,
        val onActionClick: () -> Unit,
    ) : ActionType()

    data class PlainText(
        val isDisabled: Boolean = false,
    ) : ActionType()

    data class PinButton(
        val isFavorite: Boolean,
        val onActionClick: () -> Unit,
    ) : ActionType()

    data class DragHandle(val modifier: Modifier = Modifier) : ActionType()

    data class TextLabel(
        val label: String,
    ) : ActionType()
}
