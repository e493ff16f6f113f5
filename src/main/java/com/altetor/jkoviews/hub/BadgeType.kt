package com.altetor.jkoviews.hub

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/**
 * 定義 icon 上面的小樣式 (ex: notification dot, vip badge, image badge)
 */
sealed class BadgeType {
    object None : BadgeType()
    /**
     * The default offset moves the dot 16dp right and 10dp up, since a negative y offset points
     * upward.
     */
    data class SimpleDot(
        val size: Dp = 12.0f.dp,
        val offset: DpOffset = DpOffset(16.0f.dp,-(10.0f).dp)
    ) : BadgeType()
    data class ImageUrl(val url: String) : BadgeType()
}
