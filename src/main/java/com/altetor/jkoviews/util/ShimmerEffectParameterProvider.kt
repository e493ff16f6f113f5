/*
 * Feeds the previewed ShimmerEffect a single state with 100.dp corners.
 */
package com.altetor.jkoviews.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

class ShimmerEffectParameterProvider : PreviewParameterProvider<ShimmerEffectUiState> {
    override val values: Sequence<ShimmerEffectUiState>
        get() =
            sequenceOf(ShimmerEffectUiState(cornerRadius = 100.dp))
}
