/*
 * Preview states for FlagBadgePreView. Both entries pair R.string.one with R.drawable.info_o_v2,
 * so the preview renders the same badge twice.
 */
package com.altetor.jkoviews.badge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

class FlagParameterProvider : PreviewParameterProvider<FlagBadgeUiState> {
    /**
     * A new sequence is built on each read of the getter.
     */
    override val values: Sequence<FlagBadgeUiState>
        get() = sequenceOf(
            FlagBadgeUiState(
                R.string.one,
                R.drawable.info_o_v2
            ),
            FlagBadgeUiState(
                R.string.one,
                R.drawable.info_o_v2
            )
        )
}
