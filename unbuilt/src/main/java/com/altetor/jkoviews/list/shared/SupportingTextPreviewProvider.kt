package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

/**
 * The two entries differ only in isHighlight and the supporting text, so the preview pairs the
 * highlighted and plain styles.
 */
private class SupportingTextPreviewProvider : PreviewParameterProvider<ActionListLeftState.SupportingText> {
    override val values: Sequence<ActionListLeftState.SupportingText> = sequenceOf(
        ActionListLeftState.SupportingText(
            headLine = "Supporting Text",
            supportIconRes = R.drawable.info_circle_outline,
            supportIconColorRes = R.color.foreground_tertiary_default,
            supportingText = "Supporting Text Default",
            isHighlight = false
        ),
        ActionListLeftState.SupportingText(
            headLine = "Supporting Text",
            supportIconRes = R.drawable.info_circle_outline,
            supportIconColorRes = R.color.foreground_tertiary_default,
            supportingText = "Supporting Text Highlight",
            isHighlight = true
        )
    )
}
