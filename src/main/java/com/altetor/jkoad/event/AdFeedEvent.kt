/*
 * Builds tracking events for feed ads by pairing an ad's click data with its AdTrackExtra labels.
 * Slider, LeftImgRightText and Banner items share one builder that reads adId, click action and
 * link from the item itself as its AdContext. The header CTA button is mapped directly instead.
 * The results are AdEvent values that a JkoAdEventListener can receive.
 */
package com.altetor.jkoad.event

import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.state.AdContext
import com.altetor.jkoad.ui.state.AdTrackExtra
import com.altetor.jkoad.ui.state.Banner
import com.altetor.jkoad.ui.state.LeftImgRightText
import com.altetor.jkoad.ui.state.Slider

data class AdFeedEvent(
    //顯示的廣告牆名稱
    val wallDisplayName: String,
    //顯示的廣告牆類型，是第一層的廣告拿出來的，比如他們聯播，再細就會是異業聯播之類的
    val adType: String,
    //前台顯示的版位，如 搖一搖/問卦/斜槓族二級頁等
    val adPlacementDisplayName: String,
    //廣告所在tab，輪播廣告沒有所在tab
    val adTabName: String?,
    /*
    廣告名稱或按鈕名稱 廣告名稱:廣告Id按鈕名稱如 查看/更多等等
    在banner被某些原因移除時也會使用可能為任意文字，沒有規定
     */
    val adOrBtnName: String,
    //廣告id 當點按鈕時會是null
    val adId: Long?,
    override val adPlacementName: String,
    override val clickAction: String?,
    override val clickLink: String?,
) : AdEvent(adPlacementName, clickAction, clickLink) {
    companion object {

        /**
         * Labels come from adTrackExtra, while adId and the click action and link come from
         * adContext, so both arguments must describe the same ad.
         */
        private fun getAdFeedEvent(adContext: AdContext, adTrackExtra: AdTrackExtra) =
            AdFeedEvent(
                adTrackExtra.adWallDisplayName,
                adTrackExtra.adType,
                adTrackExtra.adPlacementDisplayName,
                adTrackExtra.adTabName,
                adTrackExtra.adOrBtnName,
                adContext.adId,
                adTrackExtra.adPlacementName,
                adContext.clickAction,
                adContext.clickLink,
            )

        /**
         * A button has no ad id, so adId is null and the button text (message) fills adOrBtnName;
         * action and link come from the button itself.
         */
        fun AdFeedHeaderState.CTABtn.toAdEvent(): AdEvent = AdFeedEvent(
            this.adTrackExtra.adWallDisplayName,
            this.adTrackExtra.adType,
            this.adTrackExtra.adPlacementDisplayName,
            this.adTrackExtra.adTabName,
            this.message,
            null,
            this.adTrackExtra.adPlacementName,
            this.action, this.link
        )

        internal fun Slider.toAdEvent(): AdFeedEvent = getAdFeedEvent(this, this.adTrackExtra)

        fun LeftImgRightText.toAdEvent(): AdFeedEvent =
            getAdFeedEvent(this, this.adTrackExtra)

        /**
         * Banner's adTrackExtra is nullable; without it no event is built and null is returned, so
         * callers must handle a missing event.
         */
        fun Banner.toAdEvent(): AdFeedEvent? = adTrackExtra?.let {
            getAdFeedEvent(this, it)
        }
    }
}
