/*
 * Provides previews four Switch states, built once per provider: on and off with no text, then on
 * with a text, then on with a text and a color resource passed as textColor.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

internal class SwitchPreviewProvider : PreviewParameterProvider<ActionListRightState> {
    override val values: Sequence<ActionListRightState> = sequenceOf(
        ActionListRightState.Switch(isSwitchOn = true),
        ActionListRightState.Switch(isSwitchOn = false),
        ActionListRightState.Switch(isSwitchOn = true, text = "Switch"),
        ActionListRightState.Switch(
            isSwitchOn = true,
            text = "Switch",
            textColor = R.color.background_highlight_default
        )
    )
}
