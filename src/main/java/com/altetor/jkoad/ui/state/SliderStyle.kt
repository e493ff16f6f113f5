/*
 * Carries two slider display flags, large card and text-area visibility, as an AdStyle.
 */
package com.altetor.jkoad.ui.state

internal data class SliderStyle(
    val isLargeCard: Boolean,
    val isTextAreaShow: Boolean,
) : AdStyle()
