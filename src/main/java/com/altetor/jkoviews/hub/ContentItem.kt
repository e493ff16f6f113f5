/*
 * One hub entry: name, icon, optional badge URL and route.
 */
package com.altetor.jkoviews.hub

import com.altetor.jkoviews.compose.shared.IconType

data class ContentItem(
    val id: String = "",
    val name: String,
    val iconType: IconType,
    val badgeUrl: String?,
    val routerUrl: String
){
    /**
     * True only if name, route and badge are all blank; a null badge counts as blank.
     */
    val isInValid: Boolean = name.isBlank()
                && routerUrl.isBlank()
                && ((badgeUrl == null) || badgeUrl.isBlank())
}
