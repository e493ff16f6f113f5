/*
 * Supplies Compose preview data of six tab states, three Default and three Active, all elevated.
 * The states are split into rows so that each preview renders a group of tabs.
 */
package com.altetor.jkoviews.tab

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TabViewGroupParameterProvider : PreviewParameterProvider<List<JKTabUIState>> {

    override val values: Sequence<List<JKTabUIState>>
        get() {
            // asIterable lets the array use Iterable.chunked below.
            val tabUIState = arrayOf(
                JKTabUIState("1", "Text1", true, JKTabUIState.TabType.Default),
                JKTabUIState(
                    "1",
                    "Text2",
                    true,
                    JKTabUIState.TabType.Default
                ),
                JKTabUIState(
                    "1",
                    "Text3",
                    true,
                    JKTabUIState.TabType.Default
                ),
                JKTabUIState(
                    "1",
                    "Text4",
                    true,
                    JKTabUIState.TabType.Active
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
                    true,
                    JKTabUIState.TabType.Active
                )
            ).asIterable()

            // chunked(4) splits the six states into a list of four (Text1 to Text4) and a list of
            // two (Text5 and Text6), which gives two preview cases.
            return tabUIState
                .chunked(4)
                .asSequence()
        }
}
