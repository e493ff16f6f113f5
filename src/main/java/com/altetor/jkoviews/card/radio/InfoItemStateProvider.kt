/*
 * Supplies preview tools with two sample info items, pairing a short entry with one whose title
 * and amount are very long.
 */
package com.altetor.jkoviews.card.radio

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class InfoItemStateProvider : PreviewParameterProvider<InfoItemState> {
    override val values = sequenceOf(
        InfoItemState("示範錢包", "TWD 450"),
        InfoItemState(
            "示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包示範錢包",
            "TWD 4,500,500,500,500,500,500,500,500,500,500,500,500,500"
        )

    )
}
