package com.altetor.jkoviews.input.shared

/**
 * @property Wrap - Wrap means to wrap the height to the contents of the element.
 * @property Fill - Fill means to fill the size of the screen width/height of the element.
 */
enum class SelectionRange {
    /**
     * Fill stretches the element to the screen width or height.
     */
    Fill,
    /**
     * Wrap sizes the element to its contents.
     */
    Wrap
}
