/*
 * Supplies Compose previews with nine DetailListInfo samples, each holding a single LeftInfo to
 * RightInfo pair filled with long repeated text, with weight fixed at ListWeight.Left. Because the
 * class implements PreviewParameterProvider, preview tooling reads values and renders one preview
 * per element, in sequence order. The samples step through icon placement on the left content and
 * the right accessory, the accessory styles PrimaryBody, Points, SecondarySubhead and Amount, and
 * explicit versus default padding. Samples share no state and are built only from constructors,
 * style objects and IconType.defaultInfoIconCircleOutlineIcon.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.ListWeight
import com.altetor.jkoviews.list.detail.DetailListInfo
import com.altetor.jkoviews.list.detail.LeftInfo
import com.altetor.jkoviews.list.detail.RightInfo

/**
 * Mirrors DetailListLongTextWithRightWeightProvider sample for sample and in the same order. Apart
 * from the weight field, the only textual difference is that the other class names the title
 * argument in its first sample. Because of that alignment, index n here and index n there hold the
 * same content under the two weights. Adding, removing or reordering a sample in one class without
 * the same change in the other breaks the pairing. The class takes no constructor parameters and
 * holds no state, which fits the no-argument construction that preview tooling relies on for
 * providers.
 */
class DetailListLongTextWithLeftWeightProvider : PreviewParameterProvider<DetailListInfo> {
    /**
     * The expression-bodied getter rebuilds the sequence on every read, and sequenceOf evaluates
     * all nine arguments at that moment, so nothing is created lazily or cached. By index: 0 has a
     * left icon on the left content and a right icon on the PrimaryBody accessory; 1 moves the
     * accessory icon to its left; 2 drops it; 3 puts a right icon on the left content instead; 4
     * keeps that and swaps in Points with a long digit string plus horizontal-L/vertical-M
     * padding. Samples 5 to 8 omit padding, so LeftInfo and RightInfo defaults apply; they show no
     * left-content icon and use Points with a left icon, SecondarySubhead, plain Points and
     * Amount.
     */
    override val values: Sequence<DetailListInfo>
        get() = sequenceOf(
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(
                            detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                                "標題標題標題標題標題",
                                leftIconType = IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                        ),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody(
                                "資訊文字資訊文字資訊文字資訊文字資訊文字",
                                rightIconType =
                                    IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(
                            detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                                "標題標題標題標題標題",
                                leftIconType = IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                        ),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody(
                                "資訊文字資訊文字資訊文字資訊文字資訊文字",
                                leftIconType =
                                    IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(
                            detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                                "標題標題標題標題標題",
                                leftIconType = IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                        ),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody("資訊文字資訊文字資訊文字資訊文字資訊文字"),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(
                            detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                                "標題標題標題標題標題",
                                rightIconType = IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                        ),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.PrimaryBody(
                                "資訊文字資訊文字資訊文字資訊文字資訊文字",
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(
                            detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                                "標題標題標題標題標題",
                                rightIconType = IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                        ),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.Points(
                                text = "99,999,999,999,999,999",
                                leftIconType = IconType.defaultInfoIconCircleOutlineIcon
                            ),
                            listDetailPaddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody("標題標題標題標題標題")),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.Points(
                                "資訊文字資訊文字資訊文字資訊文字資訊文字",
                                leftIconType = IconType.defaultInfoIconCircleOutlineIcon
                            )
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody("標題標題標題標題標題")),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.SecondarySubhead(
                                "資訊文字資訊文字資訊文字資訊文字資訊文字"
                            )
                        )
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody("標題標題標題標題標題")),
                        RightInfo(detailListRightAccessoryStyle = DetailListRightAccessoryStyle.Points("資訊文字資訊文字資訊文字資訊文字資訊文字"))
                    )
                ),
                weight = ListWeight.Left
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody("標題標題標題標題標題")),
                        RightInfo(
                            detailListRightAccessoryStyle = DetailListRightAccessoryStyle.Amount(
                                "TWD 100,000,000,000,000,000,000,000,000,000"
                            )
                        )
                    )
                ),
                weight = ListWeight.Left
            )
        )
}
