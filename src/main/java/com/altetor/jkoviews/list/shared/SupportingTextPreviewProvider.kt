/*
 * Feeds previews two SupportingText states that share text, icon and tint and differ only in
 * supportText and the isSupportTextHighlight flag, false in the first and true in the second.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

internal class SupportingTextPreviewProvider : PreviewParameterProvider<ActionListLeftState.SupportingText> {
    /**
     * The sequence is built once when the provider is created, not on each read of values.
     */
    override val values: Sequence<ActionListLeftState.SupportingText> = sequenceOf(
        ActionListLeftState.SupportingText(
            text = "Supporting Text",
            icon = R.drawable.info_circle_outline,
            iconTint = R.color.foreground_tertiary_default,
            supportText = "Supporting Text Default",
            isSupportTextHighlight = false
        ),
        ActionListLeftState.SupportingText(
            text = "Supporting Text",
            icon = R.drawable.info_circle_outline,
            iconTint = R.color.foreground_tertiary_default,
            supportText = "Supporting Text Highlight",
            isSupportTextHighlight = true
        )
    )
}
