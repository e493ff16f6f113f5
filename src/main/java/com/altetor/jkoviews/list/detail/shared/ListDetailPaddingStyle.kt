/*
 * Sealed set of padding choices for a detail list side: none, two named presets, or explicit
 * start, top, end and bottom Dp values.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.unit.Dp

sealed class ListDetailPaddingStyle {
    object NoPadding : ListDetailPaddingStyle()

    data class WithCustomPadding(
        val start: Dp,
        val top: Dp,
        val end: Dp,
        val bottom: Dp
    ) : ListDetailPaddingStyle()

    object DefaultHorizontalLAndVerticalMSpacePadding : ListDetailPaddingStyle()

    object DefaultAllMSpacePadding : ListDetailPaddingStyle()
}
