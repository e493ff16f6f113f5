/*
 * Maps an ad placement, with its ads and pages, to the AdFeedState matching adPlacement.type,
 * converting each item through AdFeedDataConverter. Slider and carousel feeds are built from ads,
 * while left-image-right-text and grid feeds are built from pages, ordered by page seq and capped
 * at six. Items the data converter drops are skipped. A null result means no feed: an unknown
 * type, no convertible items, or a carousel without a known size.
 */
package com.altetor.jkoad.ui.feed.util

import com.altetor.jkoad.data.local.Wall
import com.altetor.jkoad.data.local.relation.AdPlacementWithAdsAdnPages
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState
import com.altetor.jkoad.ui.feed.compose.AdFeedGridState
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextState
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderState
import com.altetor.jkoad.ui.feed.compose.AdFeedState

/**
 *  AdPlacementWithAds -> AdFeedState 변환
 *  @param wall 변환에 필요한 wall 데이터
 */
object AdFeedRelationConverter {
    fun AdPlacementWithAdsAdnPages.toAdFeedState(wall: Wall): AdFeedState? {
        // The type string must match exactly; any other value falls through to null.
        return when (adPlacement.type) {
            "SLIDER" -> {
                ads.mapNotNull {
                    with(AdFeedDataConverter) { it.toSlider(wall, adPlacement) }
                }.takeIf {
                    it.isNotEmpty()
                }?.let {
                    // The text area is shown only when every slider item has text, so a single
                    // item with null text hides it for all; large cards apply only to the
                    // ONE_AD_PER_PAGE style.
                    AdFeedSliderState(
                        itemList = it,
                        isTextAreaShow = it.none { slider -> slider.text == null },
                        isLargeCard = adPlacement.style == "ONE_AD_PER_PAGE"
                    )
                }
            }
            "LEFT_IMAGE_RIGHT_TEXT" -> {
                pages.mapNotNull {
                    with(AdFeedDataConverter) { it.toAdFeedLeftImgRightTextItem(ads, adPlacement, wall) }
                }.sortedBy {
                    // Sorting by seq before take(6) keeps the six lowest-seq pages, e.g. seqs 9,
                    // 2, 7, 1, 5, 3, 8 keep 1, 2, 3, 5, 7, 8.
                    it.page.seq
                }.take(6).sortedBy {
                    it.page.seq
                }.take(6).takeIf {
                    it.isNotEmpty()
                }?.let {
                    AdFeedLeftImgRightTextState(
                        itemList = it
                    )
                }
            }
            "GRID" -> {
                pages.mapNotNull {
                    with(AdFeedDataConverter) { it.toAdFeedGridItem(ads, adPlacement, wall) }
                }.sortedBy {
                    it.page.seq
                }.take(6).takeIf {
                    it.isNotEmpty()
                }?.let {
                    AdFeedGridState(
                        itemList = it
                    )
                }
            }
            "CAROUSEL" -> {
                ads.mapNotNull {
                    with(AdFeedDataConverter) { it.toBanner(wall, adPlacement) }
                }.takeIf {
                    // Checking for a known banner size here means the later getBannerSize call
                    // cannot be null; the first item's isCloseable then stands for the whole
                    // banner.
                    it.isNotEmpty() && BannerSize.getBannerSize(adPlacement) != null
                }?.let {
                    AdFeedBannerState(
                        itemList = it,
                        isCard = adPlacement.style == "CARD",
                        bannerSize = BannerSize.getBannerSize(adPlacement)!!,
                        isCloseable = it[0].isCloseable
                    )
                }
            }

            else -> {
                null
            }
        }
    }
}
