/*
 * Lays out a full-width column holding a title block built from FormState's title and subtext, a
 * spaceS gap, and then whatever composable FormState.slot supplies, so all content below the title
 * belongs to the caller. FormPreview builds FormState without a slot and so relies on FormState's
 * default slot.
 */
package com.altetor.jkoviews.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.input.shared.InputTitle
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "Form",
    uiSpecName = "Form - Layout",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun Form(
    modifier: Modifier = Modifier,
    state: FormState,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The title and subtext go in positionally, followed by a null, false and the
        // titleEmphasized style, so every Form title uses the same emphasized text style.
        InputTitle(
            state = InputTitleState(
                state.title,
                state.subtext,
                null,
                false,
                JKTextStyle.titleEmphasized
            )
        )
        Spacer(Modifier.height(spaceS()))
        // The slot runs last, after the spacer, so caller content always sits below the title and
        // gap.
        state.slot()
    }
}

@Preview(showBackground = true)
@Composable
private fun FormPreview() {
    Form(
        state = FormState(
            title = "請確認付款金額",
            subtext = "(儲值金額不得超過五萬元)"
        ),
    )
}
