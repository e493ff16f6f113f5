/*
 * Lays out a titled combo box: a title, then a row that pairs a width-capped selection control
 * with a text field taking the remaining width, then an optional hint underneath. Everything is
 * read from ComboBoxWithTitleState. Before passing on the two child states, it swaps each child's
 * hint for an OnlyHighlights hint, so the children keep only their highlight flag and any message
 * text is shown once, below the row. A private preview renders the component once for each state
 * from ComboBoxWithTitleStateProvider.
 */
package com.altetor.jkoviews.input.combobox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.input.selection.shared.CommonSelection
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.CommonTextInputHintFactory
import com.altetor.jkoviews.input.shared.InputTitle
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInput
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * 下拉式選單 + 標題
 *
 * @param modifier 修飾符
 * @param state 狀態
 */
@Composable
@UIDesignComponent(
    alias = "ComboBoxWithTitle",
    uiSpecName = "Selection Controls - Combobox",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
/**
 * Holds no state of its own, so the display changes only when the caller passes a new
 * ComboBoxWithTitleState.
 */
fun ComboBoxWithTitle(
    modifier: Modifier = Modifier,
    state: ComboBoxWithTitleState
) {
    Column(
        modifier = modifier
    ) {
        // Builds a new InputTitleState from five fields of the given one, so any other property of
        // the passed title state is not carried over.
        InputTitle(
            state = InputTitleState(
                title = state.inputTitleState.title,
                subtitle = state.inputTitleState.subtitle,
                iconType = state.inputTitleState.iconType,
                isRequired = state.inputTitleState.isRequired,
                titleTextStyle = state.inputTitleState.titleTextStyle
            )
        )
        Spacer(modifier = Modifier.height(spaceS()))
        // Centers the two controls vertically, so they stay aligned when their heights differ.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selection control is capped at 200.dp wide. Its hint keeps only the highlight
            // flag; if the child hint is null, it becomes OnlyHighlights(false).
            CommonSelection(
                modifier = Modifier.Companion
                    .widthIn(max = 200.dp),
                state = state.commonSelectionState.copy(
                    hint = CommonHintMessage.OnlyHighlights(isHighlights = state.commonSelectionState.hint?.isHighlights ?: false)
                )
            )
            Spacer(modifier = Modifier.width(spaceM()))
            // weight(1f) gives the text field all the row width left after the selection control
            // and the spacer. Its hint is reduced in the same way as the selection's.
            CommonTextInput(
                modifier = Modifier.Companion
                    .weight(1f)
                    .fillMaxWidth(),
                state = state.commonTextInputState.copy(
                    hint = CommonHintMessage.OnlyHighlights(isHighlights = state.commonTextInputState.hint?.isHighlights ?: false)
                )
            )
        }
        // Only a null hint hides this row. The state's default hint is OnlyHighlights(false), not
        // null, so a default state still passes through the factory.
        if(state.hint != null) {
            CommonTextInputHintFactory(
                modifier = Modifier.Companion
                    .padding(top = spaceXS()),
                message = state.hint
            )
        }
    }
}

/**
 * Pads each rendered state so previews do not touch the edges.
 */
@Composable
@Preview(showBackground = true)
private fun ComboBoxWithTitlePreview(
    @PreviewParameter(ComboBoxWithTitleStateProvider::class) state: ComboBoxWithTitleState
) {
    ComboBoxWithTitle(
        modifier = Modifier.Companion
            .padding(horizontal = spaceM(), vertical = spaceS()),
        state = state
    )
}
