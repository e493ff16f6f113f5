/*
 * Supplies sample inputs for Compose previews of list left content. Each sample is a
 * ListLeftContentPreview, which pairs a DetailListLeftContentStyle with a ListDetailPaddingStyle.
 * A preview that names ListLeftContentProvider as its parameter source iterates values and renders
 * once per element. The samples form a grid of four content styles crossed with three padding
 * styles, twelve entries in all: Primary, SecondarySubhead, SecondaryBody and TertiarySubhead,
 * each with NoPadding, DefaultHorizontalLAndVerticalMSpacePadding and a custom padding. The file
 * holds only constant data, so nothing here depends on call order or shared state.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import kotlin.sequences.Sequence

/** One preview sample: a left-content style with its padding. */
internal data class ListLeftContentPreview(
    val listLeftContentStyle: DetailListLeftContentStyle,
    val paddingStyle: ListDetailPaddingStyle,
)

/** Preview parameter provider for list left content */
internal class ListLeftContentProvider : PreviewParameterProvider<ListLeftContentPreview> {
    /**
     * The getter builds a fresh sequence on every access rather than caching one. Entries run
     * style by style, and within each style the order is always NoPadding, then
     * DefaultHorizontalLAndVerticalMSpacePadding, then WithCustomPadding. All twelve use the title
     * "Title" and the same icon and tint on both the left and right sides, so two previews differ
     * only in content style or padding. The custom padding is start 2.dp, top 6.dp, end 6.dp,
     * bottom 2.dp, so opposite edges differ and a swapped side changes the layout. To keep the
     * grid complete, a new content style needs three entries, one per padding.
     */
    override val values: Sequence<ListLeftContentPreview>
        get() =
            sequenceOf(
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.Primary(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.Primary(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.Primary(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),

                    paddingStyle =
                    ListDetailPaddingStyle
                        .WithCustomPadding(
                            start = 2.dp,
                            top = 6.dp,
                            end = 6.dp,
                            bottom = 2.dp
                        ),
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondarySubhead(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondarySubhead(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondarySubhead(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .WithCustomPadding(
                            start = 2.dp,
                            top = 6.dp,
                            end = 6.dp,
                            bottom = 2.dp
                        ),
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .WithCustomPadding(
                            start = 2.dp,
                            top = 6.dp,
                            end = 6.dp,
                            bottom = 2.dp,
                        ),
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.TertiarySubhead(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.TertiarySubhead(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                ListLeftContentPreview(
                    listLeftContentStyle = DetailListLeftContentStyle.TertiarySubhead(
                        title = "Title",
                        leftIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled
                        ),
                        rightIconType = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            tint = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .WithCustomPadding(
                            start = 2.dp,
                            top = 6.dp,
                            end = 6.dp,
                            bottom = 2.dp
                        ),
                ),
            )
}
