/*
 * Holds the data for a detail list: rows that pair left and right info, which side gets the weight
 * (right by default), and how dividers between the rows look.
 */
package com.altetor.jkoviews.list.detail

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.list.ListWeight

data class DetailListInfo(
    val items: List<Pair<LeftInfo, RightInfo>>,
    val weight: ListWeight = ListWeight.Right,
    val dividerInfo: DividerInfo = DividerInfo(),
) {
    data class DividerInfo(
        val innerPadding: PaddingValues = PaddingValues(0.dp),
        val shouldShowDivider: Boolean = true,
        val thickness: Dp? = null,
        @ColorRes val color: Int? = null,
    )
}
