/*
 * Supplies five sample states for the RightButton preview: one each of the Primary, Secondary and
 * Link types, a Primary with customIcon set and a Link with leftCustomIcon set, both using the
 * same drawable. Every onClick is an empty lambda, so tapping a preview does nothing.
 */
package com.altetor.jkoviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class RightButtonParameterProvider : PreviewParameterProvider<RightButtonUIState> {
    /**
     * The order of the sequence sets the order in which the previews are listed.
     */
    override val values = sequenceOf(
        RightButtonUIState(
            text = "Primary",
            type = RightButtonUIState.RightButtonType.Primary(),
            onClick = {}
        ),
        RightButtonUIState(
            text = "Secondary",
            type = RightButtonUIState.RightButtonType.Secondary(),
            onClick = {}
        ),
        RightButtonUIState(
            text = "Link",
            type = RightButtonUIState.RightButtonType.Link(),
            onClick = {}
        ),
        RightButtonUIState(
            text = "Primary + Custom Icon",
            type = RightButtonUIState.RightButtonType.Primary(
                customIcon = R.drawable.plus_outline
            ),
            onClick = {}
        ),
        RightButtonUIState(
            text = "Link + Left Icon",
            type = RightButtonUIState.RightButtonType.Link(
                leftCustomIcon = R.drawable.plus_outline
            ),
            onClick = {}
        ),
    )
}
