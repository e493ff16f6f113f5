/*
 * Lays out filter tags either as a vertical column or as wrapping rows, giving every tag the same
 * box width. TagGroup picks the layout from the arrangement value, copies each FilterTagState with
 * boxWidth set to tagWidth, and passes the same onClick to every FilterTag. Each preview keeps the
 * selected value in remembered state and rebuilds the items so that a tag is active only when its
 * key equals that value.
 */
package com.altetor.jkoviews.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.util.CompletePreviews
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * The caller must pass items because it has no default; the default onClick ignores every click.
 */
@UIDesignComponent(
    alias = "TagGroup",
    uiSpecName = "Tag Group",
    uiSpecSection = "Slot",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun TagGroup(
    modifier: Modifier = Modifier,
    arrangement: GroupArrangement = GroupArrangement.Wrap,
    tagWidth: Dp = 60.dp,
    items: List<FilterTagState>,
    onClick: (value: String) -> Unit = { _ -> },
) {
    when (arrangement) {
        GroupArrangement.Vertical ->
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(space = spaceM())
            ) {
                for (item in items) {
                    // Weight 1 on every tag means that, when the column has a bounded height, the
                    // height left after the spaceM gaps is split evenly, so eight tags each get
                    // one eighth.
                    FilterTag(
                        modifier = Modifier.weight(1f),
                        item = item.copy(boxWidth = tagWidth),
                        onClick = onClick
                    )
                }
            }

        GroupArrangement.Wrap ->
            FlowRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(space = spaceM()),
                verticalArrangement = Arrangement.spacedBy(space = spaceM())
            ) {
                for (item in items) {
                    // This branch sets no weight, so each tag keeps tagWidth and moves to a new
                    // row when the current row is full, with the same spaceM gap both across and
                    // down.
                    FilterTag(
                        item = item.copy(boxWidth = tagWidth),
                        onClick = onClick
                    )
                }
            }
    }
}

@CompletePreviews
@Preview(showBackground = true)
@Composable
private fun TagGroupIsWarpPreview() {
    // The value starts empty, so no key from "1" to "8" matches and no tag starts active; when
    // onClick writes value, the preview recomposes and isActive is worked out again.
    var value by remember { mutableStateOf("") }
    val itemType = FilterTagType.XLarge
    TagGroup(
        items = listOf(
            FilterTagState(key = "1", title = "待付款", type = itemType, isActive = value == "1"),
            FilterTagState(key = "2", title = "處理中", type = itemType, isActive = value == "2"),
            FilterTagState(key = "3", title = "待更新資料", type = itemType, isActive = value == "3"),
            FilterTagState(key = "4", title = "待取款", type = itemType, isActive = value == "4"),
            FilterTagState(key = "5", title = "已取消", type = itemType, isActive = value == "5"),
            FilterTagState(key = "6", title = "已完成", type = itemType, isActive = value == "6"),
            FilterTagState(key = "7", title = "交易失敗", type = itemType, isActive = value == "7"),
            FilterTagState(key = "8", title = "已退款", type = itemType, isActive = value == "8"),
        ),
        onClick =
            { it -> value = it },
    )
}

@CompletePreviews
@Preview(showBackground = true)
@Composable
private fun TagGroupIsVerticalPreview() {
    // This preview works like the wrap preview but passes the Vertical arrangement, so the same
    // eight tags are stacked in a column.
    var value by remember { mutableStateOf("") }
    val itemType = FilterTagType.XLarge
    TagGroup(
        arrangement = GroupArrangement.Vertical,
        items = listOf(
            FilterTagState(key = "1", title = "待付款", type = itemType, isActive = value == "1"),
            FilterTagState(key = "2", title = "處理中", type = itemType, isActive = value == "2"),
            FilterTagState(key = "3", title = "待更新資料", type = itemType, isActive = value == "3"),
            FilterTagState(key = "4", title = "待取款", type = itemType, isActive = value == "4"),
            FilterTagState(key = "5", title = "已取消", type = itemType, isActive = value == "5"),
            FilterTagState(key = "6", title = "已完成", type = itemType, isActive = value == "6"),
            FilterTagState(key = "7", title = "交易失敗", type = itemType, isActive = value == "7"),
            FilterTagState(key = "8", title = "已退款", type = itemType, isActive = value == "8"),
        ),
        onClick =
            { it -> value = it },
    )
}
