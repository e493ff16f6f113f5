/*
 * Feeds Compose previews the same nine detail list rows as the ListWeight.Left provider, entry by
 * entry and in the same order, with every row set to ListWeight.Right. Each DetailListInfo wraps a
 * single LeftInfo paired with a RightInfo via to, which makes a one-row list. The left content is
 * always a SecondaryBody title that carries an icon on its right, on its left or none. The right
 * accessories range over the PrimaryBody, Points, SecondarySubhead and Amount styles.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.ListWeight
import com.altetor.jkoviews.list.detail.DetailListInfo
import com.altetor.jkoviews.list.detail.LeftInfo
import com.altetor.jkoviews.list.detail.RightInfo

// Preview samples of detail list rows laid out with ListWeight.Right
class DetailListNormalTextWithRightWeightProvider : PreviewParameterProvider<DetailListInfo> {
    /**
     * Because this is a get() with no backing field, each read of values evaluates sequenceOf
     * again and constructs new sample objects. Rows one to four keep a right PrimaryBody accessory
     * with DefaultAllMSpacePadding and differ only in where the icons sit: right of the title,
     * left of it, or right of the accessory text. Row five switches to a Points accessory with
     * text 20 and gives both sides DefaultHorizontalLAndVerticalMSpacePadding. Rows six to nine
     * omit padding entirely and leave it to the LeftInfo and RightInfo constructor defaults. The
     * last two rows hand Points and Amount their string as the first positional argument.
     */
    override val values: Sequence<DetailListInfo>
        get() = sequenceOf(
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題", rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding,
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.PrimaryBody(text = "資訊文字", rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultAllMSpacePadding,
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題", rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding,
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.PrimaryBody(text = "資訊文字", rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultAllMSpacePadding,
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題", rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding,
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.PrimaryBody(text = "資訊文字"),
                        ListDetailPaddingStyle.DefaultAllMSpacePadding,
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題", leftIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding,
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.PrimaryBody(text = "資訊文字"),
                        ListDetailPaddingStyle.DefaultAllMSpacePadding,
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題", leftIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding,
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.Points(text = "20", rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
                        ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding,
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.Points(
                            text = "資訊文字",
                            rightIconType = IconType.defaultInfoIconCircleOutlineIcon,
                        ),
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.SecondarySubhead(text = "資訊文字"),
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.Points("資訊文字"),
                    )
                ),
                ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.Amount("TWD 1,015"),
                    )
                ),
                ListWeight.Right
            )
        )
}
