/*
 * Builds the inputs for a parameterized Compose preview by crossing every size with every color
 * type and both enabled flags, giving 3 × 7 × 2 = 42 button states.
 */
package com.altetor.jkoviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class JkoButtonParameterProvider : PreviewParameterProvider<JkoButtonPreviewState> {
    /**
     * A lazy sequence that produces states on demand in nested order: size in the outer loop, type
     * in the inner loop, and enabled before disabled.
     */
    override val values: Sequence<JkoButtonPreviewState> = sequence {
        val sizes = listOf(
            JkoButtonStyle.Large,
            JkoButtonStyle.Medium,
            JkoButtonStyle.Small
        )

        val styles = listOf(
            JkoButtonType.Primary,
            JkoButtonType.PrimaryOutline,
            JkoButtonType.Secondary,
            JkoButtonType.SecondaryOutline,
            JkoButtonType.Tertiary,
            JkoButtonType.TertiaryOutline,
            JkoButtonType.Plain
        )

        sizes.forEach { size ->
            styles.forEach { type ->
                yield(
                    JkoButtonPreviewState(
                        style = size,
                        type = type,
                        isEnabled = true
                    )
                )
                // This second yield puts each disabled state straight after its enabled twin, for
                // example Large/Primary enabled and then Large/Primary disabled.
                yield(
                    JkoButtonPreviewState(
                        style = size,
                        type = type,
                        isEnabled = false
                    )
                )
            }
        }
    }
}
