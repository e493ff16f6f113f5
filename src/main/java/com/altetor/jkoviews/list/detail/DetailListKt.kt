/*
 * Renders a vertical list of rows, each pairing a left content block with a right accessory, with
 * optional dividers between rows. DetailList walks info.items in order and hands each pair,
 * together with the list-wide weight, to DetailItem. After every row except the last, it emits a
 * Divider when the divider info asks for one. DetailItem splits the row's width so the side chosen
 * by ListWeight takes all remaining space while the other side wraps its content, with a fixed gap
 * between them. The preview functions feed sample DetailListInfo values, from providers or built
 * inline, to DetailList at a 400dp width.
 */
package com.altetor.jkoviews.list.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.list.ListWeight
import com.altetor.jkoviews.list.detail.shared.DetailListLeftContent
import com.altetor.jkoviews.list.detail.shared.DetailListLeftContentStyle
import com.altetor.jkoviews.list.detail.shared.DetailListLongTextWithLeftWeightProvider
import com.altetor.jkoviews.list.detail.shared.DetailListLongTextWithRightWeightProvider
import com.altetor.jkoviews.list.detail.shared.DetailListNormalTextWithLeftWeightProvider
import com.altetor.jkoviews.list.detail.shared.DetailListNormalTextWithRightWeightProvider
import com.altetor.jkoviews.list.detail.shared.DetailListRightAccessory
import com.altetor.jkoviews.list.detail.shared.DetailListRightAccessoryStyle
import com.altetor.jkoviews.list.detail.shared.ListDetailPaddingStyle
import com.altetor.jkoviews.list.detail.shared.getModifiers
import com.altetor.jkoviews.util.UIDesignComponent

import androidx.compose.material.Divider

/**
 * Attaches design-spec metadata (alias, spec name and section) to the DetailList composable.
 */
@UIDesignComponent(
    alias = "DetailList",
    uiSpecName = "Detail List",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * Emits one DetailItem per pair in info.items, all sharing info.weight, so an empty item list
 * renders an empty Column. The caller's modifier applies only to the outer Column, and each row
 * gets its own full-width modifier.
 */
@Composable
fun DetailList(
    modifier: Modifier = Modifier,
    info: DetailListInfo
) {
    Column(
        modifier = modifier
    ){
        // Each element is destructured as a Pair of LeftInfo and RightInfo, and the index is used
        // only to detect the last row.
        info.items.forEachIndexed { index, (leftInfo, rightInfo) ->
            DetailItem(
                modifier = Modifier.fillMaxWidth(1f),
                leftInfo = leftInfo,
                rightInfo = rightInfo,
                weight = info.weight
            )
            // 若有指定顯示 Divider, 實做 Divider
            // 且為非最後一筆時顯示
            info.dividerInfo
                .takeIf { it.shouldShowDivider }
                ?.takeIf {
                    // With three items lastIndex is 2, so dividers follow rows 0 and 1 only,
                    // giving two dividers in total. A single item gets no divider even when
                    // shouldShowDivider is true.
                    index != info.items.lastIndex
                }?.let {
                    // When dividerInfo leaves color or thickness null, the Divider falls back to
                    // the stroke_tertiary_default color resource and the strokeXS() thickness. The
                    // innerPadding insets the line within its full-width bounds.
                    Divider(
                        Modifier
                            .fillMaxWidth(1f)
                            .padding(it.innerPadding),
                        colorResource(it.color ?: R.color.stroke_tertiary_default),
                        it.thickness ?: strokeXS()
                    )
                }
        }
    }
}

/**
 * Lays out one row with both sides vertically centred. The weight parameter defaults to Right, but
 * DetailList always passes info.weight explicitly.
 */
@Composable
private fun DetailItem(
    modifier: Modifier = Modifier,
    leftInfo: LeftInfo,
    rightInfo: RightInfo,
    weight: ListWeight = ListWeight.Right
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted side fills the remaining width, the other side wraps its content
        val (leftModifier, rightModifier) = if (weight == ListWeight.Left) {
            // Modifier.weight resolves through the Row's scope, so this pair has to be built
            // inside the Row content lambda.
            Pair(Modifier.weight(1f), Modifier.wrapContentWidth())
        } else {
            Pair(Modifier.wrapContentWidth(), Modifier.weight(1f))
        }
        // The outer modifier decides this side's share of the width, while the image modifier
        // comes separately from getModifiers(weight).left. Both click listeners pass through from
        // LeftInfo unchanged.
        DetailListLeftContent(
            modifier = leftModifier,
            leftImageModifier = getModifiers(weight).left,
            style = leftInfo.detailListLeftContentStyle,
            paddingStyle = leftInfo.listDetailPaddingStyle,
            onLeftIconClick = leftInfo.leftIconClickedListener,
            onRightIconClick = leftInfo.rightIconClickedListener,
            )
        // This gap stays fixed at spaceS() whichever side is weighted, so the weighted side gets
        // the row width minus the wrapped side and this gap.
        Spacer(Modifier.width(spaceS()))
        // getModifiers(weight) is evaluated again here, and its right member becomes the text
        // modifier for the accessory.
        DetailListRightAccessory(
            modifier = rightModifier,
            textModifier = getModifiers(weight).right,
            style = rightInfo.detailListRightAccessoryStyle,
            paddingStyle = rightInfo.listDetailPaddingStyle,
            onLeftIconClick = rightInfo.leftIconClickedListener,
            onRightIconClick = rightInfo.rightIconClickedListener
        )
    }
}

/**
 * Previews 1 to 4 each render a provider-supplied DetailListInfo at 400dp width, differing only in
 * the provider: normal or long text, with either the right or the left side weighted.
 */
@Preview(
    widthDp = 400,
    showBackground = true,
    name = "正常內容 - Left: 130dp / Right: fill-container"
)
@Composable
private fun Preview1(
    @PreviewParameter(DetailListNormalTextWithRightWeightProvider::class) info: DetailListInfo
) {
    DetailList(modifier = Modifier.fillMaxWidth(1f), info = info)
}

@Preview(
    widthDp = 400,
    showBackground = true,
    name = "正常內容 - Left: 130dp / Right: fill-container"
)
@Composable
private fun Preview2(
    @PreviewParameter(DetailListNormalTextWithLeftWeightProvider::class) info: DetailListInfo
) {
    DetailList(modifier = Modifier.fillMaxWidth(1f), info = info)
}

@Preview(
    widthDp = 400,
    showBackground = true,
    name = "文字過長內容 - Left: 130dp / Right: fill-container"
)
@Composable
private fun Preview3(
    @PreviewParameter(DetailListLongTextWithRightWeightProvider::class) info: DetailListInfo
) {
    DetailList(modifier = Modifier.fillMaxWidth(1f), info = info)
}

@Preview(
    widthDp = 400,
    showBackground = true,
    name = "文字過長內容 - Left: fill-container / Right: 130dp"
)
@Composable
private fun Preview4(
    @PreviewParameter(DetailListLongTextWithLeftWeightProvider::class) info: DetailListInfo
) {
    DetailList(modifier = Modifier.fillMaxWidth(1f), info = info)
}

/**
 * Builds three identical rows inline with weight Right, leaving the other DetailListInfo fields,
 * including divider info, at their defaults. It is shown inside the system UI frame.
 */
@Preview(
    widthDp = 400,
    showSystemUi = true,
    name = "多個List"
)
@Composable
private fun Preview5() {
    DetailList(
        modifier = Modifier.fillMaxWidth(1f),
        info = DetailListInfo(items = listOf(
            LeftInfo(
                detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                    title = "標題",
                    rightIconType = IconType.defaultInfoIconCircleOutlineIcon
                ),
                listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
            ) to
            RightInfo(
                detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody(
                    text = "資訊文字"
                ),
                listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
            ),
            LeftInfo(
                detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                    title = "標題",
                    rightIconType = IconType.defaultInfoIconCircleOutlineIcon
                ),
                listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
            ) to
                    RightInfo(
                        detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody(
                            text = "資訊文字"
                        ),
                        listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                    ),
            LeftInfo(
                detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                    title = "標題",
                    rightIconType = IconType.defaultInfoIconCircleOutlineIcon
                ),
                listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
            ) to
                    RightInfo(
                        detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody(
                            text = "資訊文字"
                        ),
                        listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                    )
        ),
            weight = ListWeight.Right
        )
    )
}
