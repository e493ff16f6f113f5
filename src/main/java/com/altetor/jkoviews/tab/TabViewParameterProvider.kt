/*
 * Supplies single-tab Compose preview states, one per preview. Each TabType appears both elevated
 * and flat, and some states also pass one or two drawable resource arguments.
 */
package com.altetor.jkoviews.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

class TabViewParameterProvider : PreviewParameterProvider<JKTabUIState> {
    /**
     * Builds a fresh list of eight states on each read. Text4 and Text6 pass two drawables by
     * position, Text7 passes one, and Text8 names rightIcon so that only that argument is set.
     */
    override val values: Sequence<JKTabUIState>
        get() = listOf(
            JKTabUIState("1", "Text1", true, JKTabUIState.TabType.Default),
            JKTabUIState("1", "Text2", false, JKTabUIState.TabType.Default),
            JKTabUIState(
                "1",
                "Text3",
                true,
                JKTabUIState.TabType.Selected
            ),
            JKTabUIState(
                "1",
                "Text4",
                false,
                JKTabUIState.TabType.Selected,
                R.drawable.chevron_right_sm_v2,
                R.drawable.chevron_down_sm_v2
            ),
            JKTabUIState(
                "1",
                "Text5",
                true,
                JKTabUIState.TabType.Active
            ),
            JKTabUIState(
                "1",
                "Text6",
                false,
                JKTabUIState.TabType.Active,
                R.drawable.chevron_right_sm_v2,
                R.drawable.chevron_down_sm_v2
            ),
            JKTabUIState(
                "1",
                "Text7",
                true,
                JKTabUIState.TabType.Default,
                R.drawable.chevron_right_sm_v2
            ),
            JKTabUIState(
                "1",
                "Text8",
                true,
                JKTabUIState.TabType.Default,
                rightIcon = R.drawable.chevron_down_sm_v2
            ),
        ).asSequence()
}
