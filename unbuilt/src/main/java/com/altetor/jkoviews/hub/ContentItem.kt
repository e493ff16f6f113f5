package com.altetor.jkoviews.hub

import com.altetor.jkoviews.compose.shared.IconType
import unnamed.u44

data class ContentItem(
    val id: String = "",
    val name: String,
    val iconType: IconType,
    val badgeUrl: String?,
    val routerUrl: String
){
    /**
     * This is true only when name, routerUrl and any non-null badgeUrl all pass the same check.
     */
    val isInValid: Boolean = u44.F0(name)
                && u44.F0(routerUrl)
                && ((badgeUrl == null) || u44.F0(badgeUrl))
}
