/*
 * Chooses whether the selection text fills the remaining row width or wraps its own content.
 */
package com.altetor.jkoviews.input.selection.shared

enum class CommonSelectionContentWidth {
    Wrap, Fill
}
