/*
 * Supplies the sample GroupHeaderUIState values that the GroupHeader preview draws, one preview
 * per element. The samples range from a bare title, through default and Primary right buttons,
 * long titles and subtitles, to a red title colour override. Only one sample sets weight, as
 * LayoutWeight.Divide, and every other sample keeps the state's default weight.
 */
package com.altetor.jkoviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.compose.shared.LayoutWeight

import kotlin.sequences.Sequence

class GroupHeaderParameterProvider : PreviewParameterProvider<GroupHeaderUIState>{
    /**
     * A custom getter builds a new sequence of seven states with fresh empty onClick lambdas on
     * every read. The fourth sample combines Divide with long title and button texts, so both
     * sides must share and wrap within the row width.
     */
    override val values: Sequence<GroupHeaderUIState>
        get() = sequenceOf(
            GroupHeaderUIState(title = "Headline Text 2 Line Display"),
            GroupHeaderUIState(
                title = "Headline Text 2",
                rightButton = RightButtonUIState(
                    text = "Right Button",
                    onClick = {}
                )
            ),
            GroupHeaderUIState(
                title = "Headline Text 2 Line Display",
                rightButton = RightButtonUIState(
                    text = "Right Button",
                    type = RightButtonUIState.RightButtonType.Primary(),
                    onClick = {}
                )
            ),
            GroupHeaderUIState(
                title = "Headline Text 2 Line DisplayHeadline",
                subtitle = "Headline Text 3 Line Display Example, " +
                        "Headline Text 3 Line Display Example",
                weight = LayoutWeight.Divide(),
                rightButton = RightButtonUIState(
                    text = "Right ButtonRight",
                    type = RightButtonUIState.RightButtonType.Primary(),
                    onClick = {}
                )
            ),
            GroupHeaderUIState(
                title = "Headline Text 3 Line Display Example, " +
                        "Headline Text 3 Line Display Example"
            ),
            GroupHeaderUIState(
                title = "Headline Text 3 Line Display Example, " +
                        "Headline Text 3 Line Display Example",
                subtitle = "Headline Text 3 Line Display Example, " +
                        "Headline Text 3 Line Display Example"
            ),
            GroupHeaderUIState(
                title = "Headline Text 4 Line Display Example, " +
                        "Headline Text 4 Line Display Example",
                titleStyle = GroupHeaderUIState.TextStyle(
                    textColor = R.color.red,

                    )
            )

        )
}
