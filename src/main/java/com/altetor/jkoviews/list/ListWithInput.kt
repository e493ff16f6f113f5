/*
 * Stacks a list row with a right-hand action above an amount input, handing each child its own
 * part of one ListWithInputState. The Column takes only the caller's modifier, so the outer width
 * and padding come from the caller, and each child adds its own end inset.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.input.amount.shared.CommonAmountInput
import com.altetor.jkoviews.list.shared.FakeJkoPayThemeForPreview
import com.altetor.jkoviews.list.shared.ListWithInputStateProvider
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "ListWithInput",
    uiSpecName = "Data Inputs",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/LIST_WITH_INPUT_SCREEN_ID"
)
@Composable
fun ListWithInput(
    modifier: Modifier = Modifier,
    state: ListWithInputState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The end inset is spaceL here, while the input below uses spaceM, so each child's right
        // edge follows its own token.
        ListWithRightAction(
            state = state.listWithRightActionState,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(end = spaceL())
        )
        // This is the only vertical gap between the row and the input, because Arrangement.Top
        // adds no spacing of its own.
        Spacer(
            modifier = Modifier.height(spaceS())
        )
        CommonAmountInput(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(end = spaceM()),
            state = state.commonAmountInputState
        )
    }
}

/**
 * Renders one preview for each state from ListWithInputStateProvider. The start, top and bottom
 * padding only frame the preview, and there is no end padding because the children add their own.
 */
@Preview(showBackground = true)
@Composable
private fun ListWithInputPreview(
    @PreviewParameter(ListWithInputStateProvider::class) state: ListWithInputState
) {
    FakeJkoPayThemeForPreview {
        ListWithInput(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    start = spaceL(),
                    top = spaceM(),
                    bottom = spaceL(),
                ),
            state = state
        )
    }
}
