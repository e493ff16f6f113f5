/*
 * Banner ad state that overrides the four AdContext properties and passes them to the base
 * constructor, adding an image URL, display flags, a drawable resource id for shimmer, a list size
 * and a placement name.
 */
package com.altetor.jkoad.ui.state

import androidx.annotation.DrawableRes

data class Banner constructor(
    override val adId: Long,
    override val clickAction: String?,
    override val clickLink: String?,
    override val adTrackExtra: AdTrackExtra?,
    val imgUrl: String,
    val isShowTag: Boolean,
    val isCloseable: Boolean,
    val isCard: Boolean,
    val isShadowShow: Boolean,
    @DrawableRes val shimmerResourceId: Int,
    val adListSize: Int,
    val adPlacementName: String,
): AdContext(adId, clickAction, clickLink, adTrackExtra)
