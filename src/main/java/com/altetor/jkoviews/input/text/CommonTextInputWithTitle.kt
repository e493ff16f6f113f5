/*
 * Draws a titled single text field as a vertical Column. The InputTitle is built from the title
 * half of CommonTextInputWithTitleState, followed by a small gap and then the CommonTextInput. The
 * optional callbacks let a caller attach the title icon's action and a value-change listener
 * without rebuilding the state.
 */
package com.altetor.jkoviews.input.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.input.shared.InputTitle
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInput
import com.altetor.jkoviews.input.text.shared.CommonTextInputWithTitleStateProvider
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "CommonTextInputWithTitle",
    uiSpecName = "Text Inputs",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    uiSpecSection = "Form Controls"
)
@Composable
fun CommonTextInputWithTitle(
    modifier: Modifier = Modifier,
    state: CommonTextInputWithTitleState,
    onAction: (() -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null
) {
    // The caller's modifier is applied to the whole column, so padding or width affects the title
    // and the field together.
    Column(
        modifier = modifier,
    ) {
        // The title state is rebuilt field by field with the same values. onAction becomes the
        // icon's action, and null means no action is passed on.
        InputTitle(
            state = InputTitleState(
                title = state.inputTitleState.title,
                subtitle = state.inputTitleState.subtitle,
                iconType = state.inputTitleState.iconType,
                isRequired = state.inputTitleState.isRequired,
                titleTextStyle = state.inputTitleState.titleTextStyle
            ),
            iconAction = onAction
        )

        // This spaceS gap is the only spacing between the title and the field.
        Spacer(Modifier.height(spaceS()))

        // A non-null onValueChange replaces the state's onFieldChangedListener in a copy. When it
        // is null, the state's own listener is used unchanged.
        CommonTextInput(
            state = onValueChange?.let { state.commonTextInputState.copy(onFieldChangedListener = it) }
                ?: state.commonTextInputState
        )
    }
}

/**
 * Previews one layout for each state the provider supplies, with L horizontal and S vertical
 * padding.
 */
@Preview(showBackground = true)
@Composable
private fun CommonTextInputWithTitlePreview(
    @PreviewParameter(CommonTextInputWithTitleStateProvider::class)
    state: CommonTextInputWithTitleState
) {
    CommonTextInputWithTitle(
        state = state,
        modifier = Modifier
            .padding(horizontal = spaceL(), vertical = spaceS())
    )
}
