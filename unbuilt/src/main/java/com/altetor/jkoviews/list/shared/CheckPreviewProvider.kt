package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import kotlin.sequences.Sequence

/**
 * Supplies Check states for previews: selected, unselected, with right text, and with a
 * highlighted text pill.
 */
private class CheckPreviewProvider : PreviewParameterProvider<ActionListRightState> {
    /**
     * Each element renders as a separate preview instance.
     */
    override val values: Sequence<ActionListRightState> =
        sequenceOf(
            ActionListRightState.Check(isSelected = true),
            ActionListRightState.Check(isSelected = false),
            ActionListRightState.Check(isSelected = true, rightText = "Check"),
            ActionListRightState.Check(
                isSelected = true,
                rightText = "Check",
                textPillColor = R.color.background_highlight_default
            )
        )
}
