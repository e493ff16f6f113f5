/*
 * Holds what one radio card needs: texts, icon, selection flag, optional badge, click callback,
 * and extra content that defaults to none.
 */
package com.altetor.jkoviews.card.radio

import com.altetor.jkoviews.badge.HighlightBadgeState
import com.altetor.jkoviews.compose.shared.IconType

data class RadioCardState(
    val title: String,
    val subTitle: String,
    val iconType: IconType,
    val isSelected: Boolean = false,
    val highlightBadgeState: HighlightBadgeState? = null,
    val onClickedCardListener: () -> Unit = {},
    val contentType: ContentType = ContentType.NONE
)
