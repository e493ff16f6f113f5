/*
 * Supplies Compose preview tooling with nine sample detail list rows, all using ListWeight.Left,
 * so one preview renders per row. Each DetailListInfo holds a one-element list that pairs a
 * LeftInfo with a RightInfo through Kotlin's to, which builds a Pair, plus the weight. The samples
 * combine a left SecondaryBody title, with an icon on its right, on its left or none, with right
 * accessories in PrimaryBody, Points, SecondarySubhead and Amount styles. The ListWeight.Right
 * provider repeats the same nine rows in the same order and differs only in the weight.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.ListWeight
import com.altetor.jkoviews.list.detail.DetailListInfo
import com.altetor.jkoviews.list.detail.LeftInfo
import com.altetor.jkoviews.list.detail.RightInfo

// Preview samples of detail list rows laid out with ListWeight.Left
class DetailListNormalTextWithLeftWeightProvider : PreviewParameterProvider<DetailListInfo> {
    /**
     * The getter runs sequenceOf on every read, so each access builds fresh DetailListInfo objects
     * instead of returning a stored sequence. The first five rows pass a ListDetailPaddingStyle to
     * both sides. The left side always gets DefaultHorizontalLAndVerticalMSpacePadding, and the
     * right side gets DefaultAllMSpacePadding, except in the fifth row, where the Points accessory
     * also takes the horizontal-L, vertical-M style. The last four rows pass no padding, so
     * LeftInfo and RightInfo fall back to their own constructor defaults. In the final two rows,
     * Points and Amount receive their string as the first positional argument.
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
                ListWeight.Left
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
                ListWeight.Left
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
                ListWeight.Left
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
                ListWeight.Left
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
                ListWeight.Left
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
                ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.SecondarySubhead(text = "資訊文字"),
                    )
                ),
                ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.Points("資訊文字"),
                    )
                ),
                ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    LeftInfo(
                        DetailListLeftContentStyle.SecondaryBody(title = "標題"),
                    ) to RightInfo(
                        DetailListRightAccessoryStyle.Amount("TWD 1,015"),
                    )
                ),
                ListWeight.Left
            )
        )
}
