/*
 * Feeds Compose previews the same nine long-text DetailListInfo samples as the left-weight
 * provider, except that every sample sets weight to ListWeight.Right. Preview tooling creates the
 * class through PreviewParameterProvider and renders one preview per element of values, in order.
 * Each sample holds one LeftInfo to RightInfo pair whose icons, accessory style and padding vary
 * from sample to sample, so the set covers several layouts under a single weight. Samples share no
 * state and depend only on constructors, style objects and
 * IconType.defaultInfoIconCircleOutlineIcon.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.list.ListWeight
import com.altetor.jkoviews.list.detail.DetailListInfo
import com.altetor.jkoviews.list.detail.LeftInfo
import com.altetor.jkoviews.list.detail.RightInfo

/**
 * Kept case for case in step with DetailListLongTextWithLeftWeightProvider, so the same index in
 * both holds the same content under opposite weights. A sample changed in one class and not the
 * other loses its counterpart. The first sample here passes title as a named argument, which shows
 * that the leading positional string in the other SecondaryBody calls is that title parameter;
 * naming it changes nothing at runtime. The class has no constructor parameters or fields, which
 * fits the no-argument creation that preview tooling relies on.
 */
class DetailListLongTextWithRightWeightProvider : PreviewParameterProvider<DetailListInfo> {
    /**
     * Each read of this getter constructs a new sequence, and sequenceOf evaluates all nine
     * DetailListInfo arguments eagerly, so every preview run gets fresh objects. Indices 0 to 4
     * set padding explicitly: the left side always uses horizontal-L/vertical-M padding, and the
     * right side uses all-M padding except at index 4, where a Points accessory carrying a long
     * digit string switches to horizontal-L/vertical-M. Indices 5 to 8 pass no padding and no
     * left-content icon, leaving LeftInfo and RightInfo defaults. They differ only in accessory
     * style: Points with a left icon, SecondarySubhead, plain Points, then Amount with a long
     * currency string.
     */
    override val values: Sequence<DetailListInfo>
        get() = sequenceOf(
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(
                            detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                                title = "標題標題標題標題標題",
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
                weight = ListWeight.Right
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
                weight = ListWeight.Right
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
                weight = ListWeight.Right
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
                weight = ListWeight.Right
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
                weight = ListWeight.Right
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
                weight = ListWeight.Right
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
                weight = ListWeight.Right
            ),
            DetailListInfo(
                listOf(
                    Pair(
                        LeftInfo(detailListLeftContentStyle = DetailListLeftContentStyle.SecondaryBody("標題標題標題標題標題")),
                        RightInfo(detailListRightAccessoryStyle = DetailListRightAccessoryStyle.Points("資訊文字資訊文字資訊文字資訊文字資訊文字"))
                    )
                ),
                weight = ListWeight.Right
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
                weight = ListWeight.Right
            )
        )
}
