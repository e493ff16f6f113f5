/*
 * Draws one title above several text fields placed side by side, with a shared hint underneath.
 * The fields split the row width equally. Each field shows only the hint's highlight flag, while
 * the hint message itself appears once, below the row.
 */
package com.altetor.jkoviews.input.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.CommonTextInputHintFactory
import com.altetor.jkoviews.input.shared.InputTitle
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInput
import com.altetor.jkoviews.input.text.shared.MultiRowsCommonTextInputWithTitleStateProvider
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "MultiRowsCommonTextInputWithTitle",
    uiSpecName = "Text Inputs - 3 Rows",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    uiSpecSection = "Form Controls"
)
@Composable
fun MultiRowsCommonTextInputWithTitle(
    modifier: Modifier = Modifier,
    state: MultiRowsCommonTextInputWithTitleState,
) {
    Column(
        modifier = modifier,
    ) {
        // Unlike the single-field version, no icon action is passed, so the title icon gets no
        // click handler here.
        InputTitle(
            state = InputTitleState(
                title = state.inputTitleState.title,
                subtitle = state.inputTitleState.subtitle,
                iconType = state.inputTitleState.iconType,
                isRequired = state.inputTitleState.isRequired,
                titleTextStyle = state.inputTitleState.titleTextStyle
            ),
        )

        Spacer(Modifier.height(spaceS()))

        // An empty commonTextInputStates list leaves the row empty, but the title and hint still
        // show.
        Row {
            // Every field gets end padding except the last one. For three fields, the lastIndex is
            // 2, so fields 0 and 1 are padded and field 2 is not, which gives gaps only between
            // fields.
            state.commonTextInputStates.forEachIndexed { index, commonState ->
                val verticalPadding =
                    if (index < state.commonTextInputStates.lastIndex) Modifier.padding(end = spaceM()) else Modifier
                // Each field's own hint is replaced by a highlight-only hint. Its flag is true
                // only when the shared hint exists and isHighlights is true, so a null hint gives
                // false.
                val commonStateMultiRow = commonState.copy(
                    hint = CommonHintMessage.OnlyHighlights(state.hint?.isHighlights == true)
                )
                // weight(1f) on every field splits the row width equally, and the end padding is
                // added after it.
                val contentModifier = Modifier
                    .fillMaxWidth()
                    .weight(1f) then verticalPadding
                CommonTextInput(
                    modifier = contentModifier,
                    state = commonStateMultiRow,
                )
            }
        }

        // The spaceXS gap and the hint message are drawn only when a shared hint is set.
        state.hint?.let { hintMessage ->
            Spacer(Modifier.height(spaceXS()))

            CommonTextInputHintFactory(message = hintMessage)
        }
    }
}

/**
 * Previews each provider state with M horizontal and S vertical padding.
 */
@Preview(showBackground = true)
@Composable
private fun MultiRowsCommonTextInputWithTitlePreview(
    @PreviewParameter(MultiRowsCommonTextInputWithTitleStateProvider::class)
    state: MultiRowsCommonTextInputWithTitleState
) {
    MultiRowsCommonTextInputWithTitle(
        state = state,
        modifier = Modifier
            .padding(horizontal = spaceM(), vertical = spaceS())
    )
}
