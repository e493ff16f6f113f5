/*
 * Renders one ad feed by checking the runtime type of its state and calling the matching
 * composable: slider, banner, left-image/right-text or grid. Each branch receives the feed header,
 * the listener and the caller's modifier, along with values read from the config. Only the banner
 * branch reads bannerConfig. It falls back to showing the indicator and to spaceL padding when
 * that config or its fields are null. Closing a banner passes the ad's id to the shared block
 * manager through addFeedBlockedAd.
 */
package com.altetor.jkoad.ui.feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.feed.compose.AdFeedBanner
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState
import com.altetor.jkoad.ui.feed.compose.AdFeedGrid
import com.altetor.jkoad.ui.feed.compose.AdFeedGridState
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightText
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextState
import com.altetor.jkoad.ui.feed.compose.AdFeedSlider
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderState
import com.altetor.jkoad.ui.state.AdFeed
import com.altetor.jkoviews.compose.style.spaceL

/**
 * Both config and listener are optional. A default AdFeedConfig means text follows system scaling
 * and bannerConfig is null.
 */
@Composable
fun AdFeedCompose(
    feed: AdFeed,
    modifier: Modifier = Modifier,
    config: AdFeedConfig = AdFeedConfig(),
    listener: JkoAdEventListener? = null,
) {
    // Binding the state in the when subject smart-casts it, so each branch passes its own concrete
    // state type without a cast.
    when (val adFeedState = feed.adFeedState) {
        is AdFeedSliderState -> AdFeedSlider(
            headerState = feed.adFeedHeader,
            adFeedSliderState = adFeedState,
            isTextSpEnable = config.isTextSpEnable,
            jkoAdEventListener = listener,
            modifier = modifier
        )

        is AdFeedBannerState -> AdFeedBanner(
            headerState = feed.adFeedHeader,
            bannerState = adFeedState,
            showHeader = config.isTextSpEnable,
            showIndicator = config.bannerConfig?.isShadowShow ?: true,
            padding = config.bannerConfig?.padding ?: PaddingValues(spaceL()),
            listener = listener,
            modifier = modifier,
            onClose = ::addFeedBlockedAd
        )

        is AdFeedLeftImgRightTextState -> AdFeedLeftImgRightText(
            adFeedTitleState = feed.adFeedHeader,
            state = adFeedState,
            isSecure = config.isTextSpEnable,
            listener = listener,
            modifier = modifier
        )

        is AdFeedGridState -> AdFeedGrid(
            adFeedTitle = feed.adFeedHeader,
            adFeedGridState = adFeedState,
            isDarkTheme = config.isTextSpEnable,
            adEventListener = listener,
            modifier = modifier,
        )
    }
}

/**
 * Used as the banner's onClose callback, so the id received is the id of the ad being closed.
 */
private fun addFeedBlockedAd(id: Long) {
    // The safe calls skip the call without error when JkoAd has no instance yet or it has no block
    // manager.
    JkoAd.INSTANCE?.adBlockManager?.addAdFeedBlockedAd(id)
}
