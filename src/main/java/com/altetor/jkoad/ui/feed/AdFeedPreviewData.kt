/*
 * Supplies fixed sample data for the feed composables: a header, four sliders, three banners and
 * three pages. The values are literal strings and ids, and the image urls and click targets are
 * blank. All members except previewBanner are getters, so each read builds new objects.
 * previewBanner is built once and copied with different adIds.
 */
package com.altetor.jkoad.ui.feed

import com.altetor.jkoad.R
import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.state.AdTrackExtra
import com.altetor.jkoad.ui.state.Banner
import com.altetor.jkoad.ui.state.Slider

/**
 * Being an object, its members are reached as AdFeedPreviewData.x without creating an instance.
 */
object AdFeedPreviewData {

    /**
     * Every tracking field is an empty string. Each slider and the banner template take their
     * tracking data from this getter.
     */
    val previewAdTrackExtra: AdTrackExtra
        get() = AdTrackExtra(
            adWallDisplayName = "",
            adType = "",
            adPlacementName = "",
            adPlacementDisplayName = "",
            adTabName = "",
            adOrBtnName = ""
        )

    /**
     * The CTA button builds its own AdTrackExtra inline, with the same empty fields as
     * previewAdTrackExtra. Its action and link are blank.
     */
    val previewAdFeedTitle: AdFeedHeaderState
        get() = AdFeedHeaderState(
            title = "樂付品牌日",
            subTitle = "天天享樂付幣、樂付券或品牌獨家優惠",
            ctaBtn = AdFeedHeaderState.CTABtn(
                message = "看更多",
                action = "",
                link = "",
                adTrackExtra = AdTrackExtra(
                    adWallDisplayName = "",
                    adType = "",
                    adPlacementName = "",
                    adPlacementDisplayName = "",
                    adTabName = "",
                    adOrBtnName = ""
                )
            )
        )

    /**
     * The ids run 1 to 4 and isShowTag alternates true, false, true, false, so both flag values
     * appear in the list.
     */
    val previewSliders: List<Slider>
        get() = listOf(
            Slider(
                adId = 1,
                clickAction = "",
                clickLink = "",
                adTrackExtra = previewAdTrackExtra,
                img = "",
                text = Slider.Text("好鄰居 - 每週一最高 10% 回饋", "再享大杯濃萃美式半價"),
                isShowTag = true
            ),
            Slider(
                adId = 2,
                clickAction = "",
                clickLink = "",
                adTrackExtra = previewAdTrackExtra,
                img = "",
                text = Slider.Text("TripGo - 每週二吹高現折 \$600", "領 \$100 樂付券 + TripGo 折扣優惠"),
                isShowTag = false
            ),
            Slider(
                adId = 3,
                clickAction = "",
                clickLink = "",
                adTrackExtra = previewAdTrackExtra,
                img = "",
                text = Slider.Text("優購網 - 每週四無腦結帳", "最高享 2.5％"),
                isShowTag = true
            ),
            Slider(
                adId = 4,
                clickAction = "",
                clickLink = "",
                adTrackExtra = previewAdTrackExtra,
                img = "",
                text = Slider.Text("脆皮炸雞 - 每週六最高 57 折起", "2025/2/20 前消費滿額送蛋撻"),
                isShowTag = false
            )
        )

    /**
     * This is initialised once, when the object is first used, and it reads previewAdTrackExtra at
     * that moment. clickAction is "NONE" and clickLink is null. adListSize 3 equals the number of
     * copies in previewBannerList.
     */
    private val previewBanner = Banner(
        adId = 1,
        clickAction = "NONE",
        clickLink = null,
        adTrackExtra = previewAdTrackExtra,
        imgUrl = "",
        isShowTag = true,
        isCloseable = true,
        isCard = true,
        isShadowShow = true,
        shimmerResourceId = R.drawable.small_loading,
        adListSize = 3,
        adPlacementName = "adPlacementName"
    )

    /**
     * The three copies differ only in adId (1, 2, 3). Every other field comes from previewBanner.
     */
    val previewBannerList: List<Banner>
        get() = listOf(previewBanner.copy(adId = 1), previewBanner.copy(adId = 2), previewBanner.copy(adId = 3))

    /**
     * The arguments are positional. The first strings ("a", "b", "c") and the trailing numbers 1
     * to 3 differ per page, while the third argument is the same blank string in all three.
     */
    val previewPages: List<Page>
        get() = listOf(
            Page("a", "熱門活動", "", 1),
            Page("b", "新戶活動", "", 2),
            Page("c", "證券 / 貸款", "", 3),
        )
}
