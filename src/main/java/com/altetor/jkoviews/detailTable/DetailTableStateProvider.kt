/*
 * Supplies two sample detail-table states for Compose previews: one with three Default subtitles,
 * and one that puts a Custom subtitle before three Default ones. Every Default here sets a title,
 * a main description and a sub description, and leaves highlighting off.
 */
package com.altetor.jkoviews.detailTable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class DetailTableStateProvider : PreviewParameterProvider<DetailTableState> {
    /**
     * As a getter, each read builds a new sequence of new state objects.
     */
    override val values: Sequence<DetailTableState>
        get() = sequenceOf(
            DetailTableState(
                mainTitle = Title.Default("標題文字", "100", "TWD"),
                subtitles = listOf(
                    Title.Default("副標題文字1", "100", "TWD"),
                    Title.Default("副標題文字2", "100", "TWD"),
                    Title.Default("副標題文字3", "100", "TWD")
                ),
            ),
            DetailTableState(
                mainTitle = Title.Default("標題文字", "100", "TWD"),
                subtitles = listOf(
                    Title.Custom("副標題文字1") { JkoTextView(text = "副標題文字1",) },
                    Title.Default("副標題文字2", "100", "TWD"),
                    Title.Default("副標題文字3", "100", "TWD"),
                    Title.Default("副標題文字4", "100", "TWD"),
                ),
            )
        )
}
