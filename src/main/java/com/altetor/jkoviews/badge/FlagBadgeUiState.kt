/*
 * Caption string resource and image resource for one FlagBadge.
 */
package com.altetor.jkoviews.badge

import androidx.annotation.StringRes

data class FlagBadgeUiState(
    @StringRes val resStringId: Int,
    val resImgId: Int
)
