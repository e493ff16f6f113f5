/*
 * Carries the banners and display flags that AdFeedBanner reads, as one kind of AdFeedState.
 */
package com.altetor.jkoad.ui.feed.compose

import com.altetor.jkoad.ui.feed.util.BannerSize
import com.altetor.jkoad.ui.state.Banner

data class AdFeedBannerState(
    val itemList: List<Banner>,
    val isCard: Boolean,
    val bannerSize: BannerSize,
    val isCloseable: Boolean,
    ) : AdFeedState()
