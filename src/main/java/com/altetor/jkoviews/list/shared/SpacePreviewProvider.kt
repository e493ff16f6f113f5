/*
 * Offers previews three Space states, created once with the provider, adding first a text and then
 * a color resource to the default.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

internal class SpacePreviewProvider : PreviewParameterProvider<ActionListRightState> {
    override val values: Sequence<ActionListRightState> = sequenceOf(
        ActionListRightState.Space(),
        ActionListRightState.Space("Space"),
        ActionListRightState.Space("Space", R.color.background_highlight_default)
    )
}
