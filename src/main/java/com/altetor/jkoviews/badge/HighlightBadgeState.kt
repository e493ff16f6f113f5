package com.altetor.jkoviews.badge

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType

/**
     * Represents the state of a Highlight Badge.
     *
     * @param text The text content of the badge.
     * @param icon The optional icon shown before the text.
     * @param radius The dimension resource ID of the corner radius.
     * @param textColor The ID of the text color.
     * @param backgroundColor The ID of the background color.
     * @param position The corner or corners to be rounded.
     * @param textSize The size of the text.
     */
    data class HighlightBadgeState(
        val text: String,
        val icon: IconType? = IconType.None,
        @param:DimenRes val radius: Int = R.dimen.radius_m,
        @param:ColorRes val textColor: Int = R.color.foreground_inverted_primary_default,
        @param:ColorRes val backgroundColor: Int = R.color.background_highlight_default,
        val position: CornerPosition = CornerPosition.TopEndAndBottomStart,
        val textSize: BadgeTextSize = BadgeTextSize.Small
    )
