/*
 * Supplies Compose previews with three ActionListRightState.DownArrow states: all defaults, with a
 * label, and with a label recolored by the highlight background resource, so each styling case can
 * be compared.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import kotlin.sequences.Sequence

internal class DownArrowPreviewProvider : PreviewParameterProvider<ActionListRightState> {
    override val values: Sequence<ActionListRightState> =
        sequenceOf(
            ActionListRightState.DownArrow(),
            ActionListRightState.DownArrow(text = "Down Arrow"),
            ActionListRightState.DownArrow(
                text = "Down Arrow",
                textColor = R.color.background_highlight_default
            )
        )
}
