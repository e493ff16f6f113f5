/*
 * Describes one tab: its screen, title, click action and badge source.
 */
package com.altetor.jkoviews.navigationbar

import androidx.lifecycle.LiveData

data class MenuInfo(
    val screenType: ScreenType,
    val menuTitle: String,
    val onSelectedCallback: () -> Unit,
    val badgeType: LiveData<BadgeType>
)
