/*
 * Turns backend ad records into UI state for the ad feed. The page-level builders keep only the
 * ads whose pageId matches the page and order them by seq. They convert each ad with a per-ad
 * converter, silently dropping ads that convert to null, and return null when too few remain.
 * Every per-ad result carries tracking data built by toAdTrackExtra from the wall, the placement
 * and, for page items, the page name.
 */
package com.altetor.jkoad.ui.feed.util

import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.Page
import com.altetor.jkoad.data.local.Wall
import com.altetor.jkoad.ui.feed.compose.AdFeedGridItem
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextItem
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.state.AdTrackExtra
import com.altetor.jkoad.ui.state.Banner
import com.altetor.jkoad.ui.state.LeftImgRightText
import com.altetor.jkoad.ui.state.Slider
import org.jetbrains.annotations.VisibleForTesting

internal object AdFeedDataConverter {

    private fun getBoolean(map: Map<String, Any?>?, key: String): Boolean {
        // A null map, a missing key or a null value all give false.
        return map?.get(key).toBooleanStrict()
    }

    // 統一把各種後端型態轉成 Boolean（支援 boolean/number/string）
    private fun Any?.toBooleanStrict(): Boolean = when (this) {
        is Boolean -> this
        is Number -> this.toInt() != 0
        is String -> {
            // For strings, only "true" counts, ignoring case and surrounding spaces, so "1" or
            // "yes" give false. Numbers are truncated to Int first, so 0.5 becomes 0 and gives
            // false.
            val s = this.trim().lowercase()
            s == "true"
        }

        else -> false
    }

    @VisibleForTesting
    fun Ad.toAdTrackExtra(
        adPlacement: AdPlacement,
        wall: Wall,
        pageName: String? = null,
    ): AdTrackExtra {
        // The arguments are positional, so their order must match the AdTrackExtra constructor.
        // Banners pass no page name, so pageName stays null for them.
        return AdTrackExtra(
            wall.displayName,
            adPlacement.type,
            adPlacement.name,
            adPlacement.displayName,
            pageName,
            this.name
        )
    }

    fun AdPlacement.toAdFeedHeader(wall: Wall): AdFeedHeaderState? {
        val title = this.title
        // Without a non-blank title there is no header at all, even when the button fields are
        // set.
        if (title.isNullOrBlank()) {
            return null
        }
        // The button needs the message, action and link all non-blank. If any one is missing, the
        // header is still shown, just without a button.
        val btn = if (titleBarButtonMessage.isNullOrBlank() ||
            titleBarButtonAction.isNullOrBlank() ||
            titleBarButtonLink.isNullOrBlank()
        ) {
            null
        } else {
            AdFeedHeaderState.CTABtn(
                titleBarButtonMessage,
                titleBarButtonAction,
                titleBarButtonLink,
                AdTrackExtra.ctaBtnToAdTrackExtra(
                    titleBarButtonMessage, this, wall
                )
            )
        }
        return AdFeedHeaderState(this.title, subTitle, btn)
    }

    fun Page.toAdFeedGridItem(
        ads: List<Ad>,
        adPlacement: AdPlacement,
        wall: Wall
    ): AdFeedGridItem? {
        // The ad's pageId is turned into its string form before it is compared with this page's
        // pageId.
        val realAds = ads
            .filter {
                it.pageId.toString() == this.pageId
            }
            .sortedBy { it.seq }

        val sliders = realAds.mapNotNull {
            it.toSlider(wall, adPlacement, this.name)
        }
        // The grid always holds exactly four cards. With three or fewer valid sliders the page is
        // dropped. With six, only the first four by seq are shown and the rest are ignored.
        if (sliders.size <= 3) {
            return null
        }

        return AdFeedGridItem(
            this,
            sliders[0],
            sliders[1],
            sliders[2],
            sliders[3],
        )
    }

    fun Page.toAdFeedLeftImgRightTextItem(
        ads: List<Ad>,
        adPlacement: AdPlacement,
        wall: Wall,
    ): AdFeedLeftImgRightTextItem? {
        // 如果有 limit, 不能大於 10
        val limit = adPlacement.limit?.coerceAtMost(10) ?: 2
        // The limit defaults to 2 when unset and is capped at 10. For example, a limit of 15
        // becomes 10, so at least ten valid ads are needed. A zero or negative limit yields no
        // item.
        if (limit < 1) {
            return null
        }

        val realAds = ads
            .filter { it.pageId.toString() == this.pageId }
            .sortedBy { it.seq }

        val items = realAds.mapNotNull {
            it.toLeftImgRightText(adPlacement, wall, this.name)
        }
        // Fewer valid ads than the limit drops the whole section rather than showing a partial
        // list. Ads past the limit are cut off.
        if (items.size >= limit) {
            return AdFeedLeftImgRightTextItem(this, items.subList(0, limit))
        } else {
            return null
        }
    }

    @VisibleForTesting
    fun Ad.toLeftImgRightText(
        adPlacement: AdPlacement,
        wall: Wall,
        pageName: String,
    ): LeftImgRightText? {
        // imageUrl 必填
        if (imageUrl.isBlank()) {
            return null
        }
        // title、content、subTitle至少要有一個
        val title = adExtra?.get("title") as? String
        val subTitle = adExtra?.get("subTitle") as? String
        val content = adExtra?.get("content") as? String
        if (title.isNullOrBlank() && subTitle.isNullOrBlank() && content.isNullOrBlank()) {
            return null
        }
        return LeftImgRightText(
            id,
            clickAction,
            clickLink,
            toAdTrackExtra(adPlacement, wall, pageName),
            imageUrl,
            title,
            subTitle,
            content
        )
    }

    fun Ad.toSlider(
        wall: Wall,
        adPlacement: AdPlacement,
        pageName: String? = null,
    ): Slider? {
        // imageUrl 必填
        if (imageUrl.isBlank()) {
            return null
        }
        // 有設定 title 才建立文字區
        val title = adExtra?.get("title") as? String
        val content = adExtra?.get("content") as? String
        // A content value with no non-blank title produces no text area at all.
        val text = if (title.isNullOrBlank()) {
            null
        } else {
            Slider.Text(
                title, content
            )
        }
        // showTag may arrive as a boolean, a number or a string, and getBoolean normalizes it.
        return Slider(
            adId,
            clickAction,
            clickLink,
            toAdTrackExtra(adPlacement, wall, pageName),
            imageUrl,
            text,
            isShowTag = getBoolean(adExtra, "showTag")
        )
    }

    fun Ad.toBanner(wall: Wall, adPlacement: AdPlacement): Banner? {
        if (imageUrl.isBlank()) {
            return null
        }
        // The eighth argument is true only when style is exactly "CARD". The shimmer falls back to
        // the Large banner size when BannerSize finds no size for this placement.
        return Banner(
            id,
            clickAction,
            clickLink,
            toAdTrackExtra(adPlacement, wall),
            imageUrl,
            getBoolean(adExtra, "showTag"),
            getBoolean(adExtra, "closable"),
            adPlacement.style == "CARD",
            true,
            shimmerResourceId = (BannerSize.getBannerSize(adPlacement) ?: BannerSize.Large).shimmerId,
            0,
            adPlacement.name
        )
    }
}
