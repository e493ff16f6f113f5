/*
 * Turns an AdFeed into a composable lambda that draws it. The lambda builds a background modifier
 * from the optional color resource, then dispatches on the runtime type of adFeed.adFeedState to
 * the slider, banner, left-image-right-text or grid composable. Each composable gets the header,
 * state, SP text flag, listener and modifier. Only the banner gets more: shadow and padding from
 * bannerConfig, and a callback that hands blocked ad ids to JkoAd's block manager.
 */
package com.altetor.jkoad.ui.feed.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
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
 * 피드 등록을 위한 헬퍼
 */
@Deprecated("Replace with AdFeedCompose")
object AdFeedRegisterHelper {

    /**
     * Nothing is drawn here; the returned lambda runs only when a caller invokes it inside
     * composition, so colorResource and remember run then, in the caller's composition.
     */
    @Deprecated("Replace with AdFeedCompose direct Composable", level = DeprecationLevel.WARNING)
    fun createAdFeedComposable(
        adFeed: AdFeed,
        adEventListener: JkoAdEventListener?,
        adFeedRegisterState: AdFeedRegisterState = AdFeedRegisterState()
    ): @Composable () -> Unit = {
        val modifier = adFeedRegisterState.backgroundColorRes?.let {
            // Without a color resource the plain Modifier is used and no background is applied.
            Modifier.background(colorResource(it))
        } ?: Modifier
        when (val adFeedState = adFeed.adFeedState) {
            is AdFeedSliderState -> AdFeedSlider(adFeed.adFeedHeader, adFeedState, adFeedRegisterState.isTextSpEnable, adEventListener, modifier)
            is AdFeedBannerState -> AdFeedBanner(
                adFeed.adFeedHeader,
                adFeedState,
                adFeedRegisterState.isTextSpEnable,
                adFeedRegisterState.bannerConfig?.isShadowShow ?: true,
                adFeedRegisterState.bannerConfig?.padding ?: spaceL().let {
                    // When bannerConfig or its padding is null, one spaceL value is used on all
                    // four sides, e.g. a spaceL of 16.dp gives 16.dp start, top, end and bottom;
                    // the shadow likewise defaults to shown.
                    PaddingValues(it, it, it, it)
                },
                adEventListener,
                modifier,
                // 차단 요청된 광고를 AdBlockManager에 등록
                remember<(Long) -> Unit> {
                    { adId ->
                        JkoAd.INSTANCE?.adBlockManager?.addAdFeedBlockedAd(adId)
                    }
                }
            )
            is AdFeedLeftImgRightTextState -> AdFeedLeftImgRightText(adFeed.adFeedHeader, adFeedState, adFeedRegisterState.isTextSpEnable, adEventListener, modifier)
            is AdFeedGridState -> AdFeedGrid(adFeed.adFeedHeader, adFeedState, adFeedRegisterState.isTextSpEnable, adEventListener, modifier)
        }
    }
}
