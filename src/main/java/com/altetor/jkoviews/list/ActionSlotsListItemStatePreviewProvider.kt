/*
 * Builds three preview samples of a custom action-list row that differ only in the trailing
 * content's vertical alignment, each paired with the same multi-line leading block.
 */
package com.altetor.jkoviews.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import kotlin.sequences.Sequence

internal class ActionSlotsListItemStatePreviewProvider : PreviewParameterProvider<ActionListCustomAllState> {

    /**
     * As a getter, this rebuilds the states and returns a new sequence on every access instead of
     * caching them.
     */
    override val values: Sequence<ActionListCustomAllState>
        get() {
            // The subtitle contains two line breaks, so the leading block spans three lines
            // against the trailing text's two.
            val leadingState = ActionListCustomAllState(
                leadingState = ActionListLeadingState(
                    title = "\u6a19\u984c",
                    subtitle = "\u5b50\u6a19\u984c\n\u591a\u884c\u5167\u5bb9\n\u6490\u958b\u9ad8\u5ea6"
                ),
                weight = ListWeight.Right
            )
            // This shared base sets only the chevron icon. Each sample copies it and adds its own
            // text and position, keeping other defaults such as isTextSpaceEndShow = true.
            val trailingState = ActionListTrailingState(
                trailingIcon = IconType.Icon(
                    icon = R.drawable.chevron_circle_down,
                    tint = R.color.list_arrow_default,
                )
            )
            // Each copy keeps the leading state and weight and replaces only trailingState, so the
            // samples differ solely in trailing text and verticalPosition.
            return sequenceOf(
                leadingState.copy(
                    trailingState = trailingState.copy(
                        text = "Position\nCenter",
                        verticalPosition = ActionListTrailingState.VerticalPosition.Center
                    )
                ),
                leadingState.copy(
                    trailingState = trailingState.copy(
                        text = "Position\nTop",
                        verticalPosition = ActionListTrailingState.VerticalPosition.Top
                    )
                ),
                leadingState.copy(
                    trailingState = trailingState.copy(
                        text = "Position\nBottom",
                        verticalPosition = ActionListTrailingState.VerticalPosition.Bottom
                    )
                ),
            )
        }
}
