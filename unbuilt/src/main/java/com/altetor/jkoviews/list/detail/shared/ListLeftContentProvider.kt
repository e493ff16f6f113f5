package com.altetor.jkoviews.list.detail.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import kotlin.sequences.Sequence
import unnamed.SpeechItem

/** Preview parameter provider for list left content */
internal class ListLeftContentProvider : PreviewParameterProvider<SpeechItem> {
    override val values: Sequence<SpeechItem>
        get() =
            sequenceOf(
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.Primary(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.Primary(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.Primary(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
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
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondarySubhead(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondarySubhead(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondarySubhead(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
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
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.SecondaryBody(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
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
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.TertiarySubhead(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle = ListDetailPaddingStyle.NoPadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.TertiarySubhead(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
                        )
                    ),
                    paddingStyle =
                    ListDetailPaddingStyle
                        .DefaultHorizontalLAndVerticalMSpacePadding,
                ),
                SpeechItem(
                    listLeftContentStyle = DetailListLeftContentStyle.TertiarySubhead(
                        title = "Title",
                        primaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled
                        ),
                        secondaryAction = IconType.Icon(
                            icon = R.drawable.info_o_v2,
                            contentDescription = R.color.foreground_primary_disabled,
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
