package com.altetor.jkoviews.list.shared

import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.UiForegroundColors

/**
 *
 * Left Two Line Section Layout State
 * */
data class LeadingInfoDetailSectionState(
    val iconType: IconType? = null,
    val title: String = "",
    val titleTextColor: UiForegroundColors = UiForegroundColors.Primary,
    @Deprecated(
        message = "infoWithLinkState has deprecated, pleases use bottomContentType!",
        replaceWith = ReplaceWith("bottomContentType")
    )
    val infoWithLinkState: InfoWithLinkState? = null,
    val topContentType: TopContentType? = null,
    val bottomContentType: BottomContentType? = null,
)
