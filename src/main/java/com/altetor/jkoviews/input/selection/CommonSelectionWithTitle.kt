/*
 * Draws a selection control under its title. A top-aligned, start-aligned column holds InputTitle,
 * a small spacer and CommonSelection, and each one is fed from one part of
 * CommonSelectionWithTitleState.
 */
package com.altetor.jkoviews.input.selection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.input.selection.shared.CommonSelection
import com.altetor.jkoviews.input.selection.shared.CommonSelectionWithTitleStateProvider
import com.altetor.jkoviews.input.shared.InputTitle
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Only the column receives the caller's modifier; the title, spacer and selection get none of it.
 * So any width or padding passed in applies to the whole block.
 */
@Composable
@UIDesignComponent(
    alias = "CommonSelectionWithTitle",
    uiSpecName = "Selection Controls - Select",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
fun CommonSelectionWithTitle(
    modifier: Modifier = Modifier,
    state: CommonSelectionWithTitleState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copies the title, subtitle, icon, required flag and text style into a new
        // InputTitleState instead of passing the given one through.
        InputTitle(
            InputTitleState(
                title = state.inputTitleState.title,
                subtitle = state.inputTitleState.subtitle,
                iconType = state.inputTitleState.iconType,
                isRequired = state.inputTitleState.isRequired,
                titleTextStyle = state.inputTitleState.titleTextStyle
            )
        )
        Spacer(modifier = Modifier.height(spaceS()))
        CommonSelection(
            state = state.commonSelectionState
        )
    }
}

/**
 * Renders one preview for each state from CommonSelectionWithTitleStateProvider, stretched to full
 * width on a shown background.
 */
@Composable
@Preview(showBackground = true)
private fun CommonSelectionWithTitlePreview(
    @PreviewParameter(CommonSelectionWithTitleStateProvider::class) state: CommonSelectionWithTitleState
) {
    CommonSelectionWithTitle(
        modifier = Modifier.fillMaxWidth(1f),
        state = state
    )
}
