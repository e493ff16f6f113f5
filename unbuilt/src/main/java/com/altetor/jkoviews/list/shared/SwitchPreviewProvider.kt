package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

/**
 * Covers both checked states without text, then text with and without a colour override, so each
 * argument is exercised once.
 */
private class SwitchPreviewProvider : PreviewParameterProvider<ActionListRightState> {
    override val values: Sequence<ActionListRightState> = sequenceOf(
        ActionListRightState.Switch(defaultChecked = true),
        ActionListRightState.Switch(defaultChecked = false),
        ActionListRightState.Switch(defaultChecked = true, text = "Switch"),
        ActionListRightState.Switch(
            defaultChecked = true,
            text = "Switch",
            textColorRes = R.color.background_highlight_default
        )
    )
}
