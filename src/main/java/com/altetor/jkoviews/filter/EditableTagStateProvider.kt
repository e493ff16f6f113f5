/*
 * Supplies Compose preview parameters for editable tags: six states that pair each of Medium,
 * Large and XLarge text with both layout types, all using the default background color.
 */
package com.altetor.jkoviews.filter

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

class EditableTagStateProvider : PreviewParameterProvider<EditableTagState> {

    /**
     * The getter builds new states on every access, and each close-icon callback is an empty
     * lambda that does nothing when clicked.
     */
    override val values: Sequence<EditableTagState>
        get() {

            val rightCloseEditableState1 = EditableTagState(
                textType = TextType.Medium("Medium Label"),
                layoutType = EditableTagState.LayoutType.RightCloseIcon { }
            )
            val rightCloseEditableState2 = EditableTagState(
                textType = TextType.Large("Large Label"),
                layoutType = EditableTagState.LayoutType.RightCloseIcon { }
            )
            val rightCloseEditableState3 = EditableTagState(
                textType = TextType.XLarge("XLarge Label"),
                layoutType = EditableTagState.LayoutType.RightCloseIcon { }
            )
            // The no-icon states reuse the same three labels and sizes as the close-icon states
            // above.
            val noIconEditableState1 = EditableTagState(
                textType = TextType.Medium("Medium Label"),
                layoutType = EditableTagState.LayoutType.NoIcon
            )
            val noIconEditableState2 = EditableTagState(
                textType = TextType.Large("Large Label"),
                layoutType = EditableTagState.LayoutType.NoIcon
            )
            val noIconEditableState3 = EditableTagState(
                textType = TextType.XLarge("XLarge Label"),
                layoutType = EditableTagState.LayoutType.NoIcon
            )

            // Previews follow this order: the three close-icon states first, then the three
            // no-icon states, each group going from Medium to XLarge.
            return sequenceOf(
                rightCloseEditableState1, rightCloseEditableState2, rightCloseEditableState3,
                noIconEditableState1, noIconEditableState2, noIconEditableState3
            )
        }
}
