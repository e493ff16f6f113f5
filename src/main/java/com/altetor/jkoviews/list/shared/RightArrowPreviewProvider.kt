/*
 * Gives previews three RightArrow states, built once per provider: no arguments, a text only, and
 * a text plus a color resource.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

internal class RightArrowPreviewProvider : PreviewParameterProvider<ActionListRightState> {
    override val values: Sequence<ActionListRightState> = sequenceOf(
        ActionListRightState.RightArrow(),
        ActionListRightState.RightArrow("Right Arrow"),
        ActionListRightState.RightArrow("Right Arrow", R.color.background_highlight_default)
    )
}
