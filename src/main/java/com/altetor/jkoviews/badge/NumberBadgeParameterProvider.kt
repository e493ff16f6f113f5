/*
 * Feeds counts 1 through 10, covering each single-digit image and the 9+ image.
 */
package com.altetor.jkoviews.badge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class NumberBadgeParameterProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = sequenceOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
}
