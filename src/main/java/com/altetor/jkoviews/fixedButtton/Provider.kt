/*
 * Two private previews render sample layouts for Compose tooling and share no state. The first
 * feeds a DetailTableState into DetailTable with one main title and four subtitles, the first of
 * which is a custom composable. The second puts a fixed, checked checkbox beside an InfoWithLink
 * line in a vertically centred row.
 */
package com.altetor.jkoviews.fixedButtton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.detailTable.DetailTable
import com.altetor.jkoviews.detailTable.DetailTableCustomItemWithLineThrough
import com.altetor.jkoviews.detailTable.DetailTableState
import com.altetor.jkoviews.detailTable.Title
import com.altetor.jkoviews.list.shared.InfoWithLink
import com.altetor.jkoviews.list.shared.InfoWithLinkState
import com.altetor.jkoviews.list.shared.LinkStyle

@Preview(showBackground = true)
@Composable
private fun DetailTablePreview() {
    // The spacing is read once into a local so that one value feeds the horizontal padding.
    val spaceS = spaceS()
    DetailTable(
        modifier = Modifier.padding(horizontal = spaceS), state = DetailTableState(
            mainTitle = Title.Default(title = "標題文字", mainDescription = "100", subDescription = "TWD"),
            subtitles = listOf(
                Title.Custom(title = "副標題文字1") {
                    DetailTableCustomItemWithLineThrough(
                        mainString = "TWD 100",
                        allString = "TWD 50"
                    )
                },
                Title.Default(title = "副標題文字2", mainDescription = "100", subDescription = "TWD"),
                Title.Default(title = "副標題文字3", mainDescription = "100", subDescription = "TWD"),
                Title.Default(title = "副標題文字4", mainDescription = "100", subDescription = "TWD"),
            )
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun InfoWithLinkPreview() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spaceL()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is fixed at checked, with a no-op callback, so the preview stays static.
        // The paddings come before size, so the 20dp box sits inside them, giving a width of 20dp
        // plus two spaceS.
        Checkbox(
            checked = true,
            onCheckedChange = {},
            modifier = Modifier
                .padding(start = spaceS())
                .padding(end = spaceS())
                .size(20.dp)
        )
        // The Row measures the checkbox first, so fillMaxWidth here takes the width left over
        // after it.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The link callback is empty, so tapping the link in the preview does nothing.
            InfoWithLink(
                state = InfoWithLinkState(
                    linkStyle = LinkStyle.NORMAL,
                    infoText = "我已閱讀並同意",
                    linkText = "OO服務條款",
                    onClickedLink = {},
                )
            )
        }
    }
}
