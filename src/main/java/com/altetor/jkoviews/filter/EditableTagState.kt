/*
 * Describes one editable tag: a background color resource, a text type, and a layout with either
 * no icon or a clickable close icon.
 */
package com.altetor.jkoviews.filter

data class EditableTagState(
    val backgroundColor: Int = com.altetor.jkoviews.R.color.editable_tag_background_default,
    val textType: TextType,
    val layoutType: LayoutType
) {

    sealed interface LayoutType {

        object NoIcon : LayoutType

        data class RightCloseIcon(
            val onClickedListener: () -> Unit
        ): LayoutType
    }
}
