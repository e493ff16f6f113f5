/*
 * Holds a header's title plus an optional subtitle and CTA button; a null ctaBtn means
 * AdFeedHeader draws no right button.
 */
package com.altetor.jkoad.ui.feed.compose.component

import com.altetor.jkoad.ui.state.AdTrackExtra

data class AdFeedHeaderState(
    val title: String,
    val subTitle: String?,
    val ctaBtn: CTABtn?,
){
    data class CTABtn(
        val message: String,
        val action: String,
        val link: String,
        val adTrackExtra: AdTrackExtra
    )
}
