/*
 * Feeds Compose previews four ActionListRightState.Check states: checked and unchecked without
 * text, checked with a label, and checked with a label colored by the highlight background
 * resource, so each styling case renders side by side.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import kotlin.sequences.Sequence

internal class CheckPreviewProvider : PreviewParameterProvider<ActionListRightState> {
    override val values: Sequence<ActionListRightState> =
        sequenceOf(
            ActionListRightState.Check(isCheck = true),
            ActionListRightState.Check(isCheck = false),
            ActionListRightState.Check(isCheck = true, text = "Check"),
            ActionListRightState.Check(
                isCheck = true,
                text = "Check",
                textColor = R.color.background_highlight_default
            )
        )
}
