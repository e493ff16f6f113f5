package com.altetor.jkoad.data.legacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 廣告版位
 *
 * 一個 placement 代表廣告的放置位置，
 * 可以包含多個廣告素材，依時間與地區篩選可顯示的廣告
 */
@Serializable
data class LegacyAdPlacement(
    val placementName: String,      // 版位名稱
    val type: String,               // 類型: 'float' 浮動 / 'banner' 橫幅 / 'pictureMessage' 圖文訊息
    val style: String,              // 顯示風格: 'card' 卡片 / 'full' 全畫面
    val size: String,               // 尺寸: 'small' 小 / 'medium' 中 / 'large' 大
    @SerialName("adList")
    private val _adList: List<LegacyAd>, // 廣告素材列表
    val limit: Int? = null          // 顯示限制 (可選)
) {
    /**
     * Values match the serialized strings, so they must not be renamed.
     */
    companion object {
        // 廣告類型
        const val TYPE_FLOATING = "float"           // 浮動
        const val TYPE_BANNER = "banner"            // 橫幅
        const val TYPE_PIC_MESSAGE = "pictureMessage" // 圖文訊息

        // 顯示風格
        const val STYLE_CARD = "card"               // 卡片
        const val STYLE_FULL = "full"               // 全畫面

        // 廣告尺寸
        const val SIZE_SMALL = "small"
        const val SIZE_MEDIUM = "medium"
        const val SIZE_LARGE = "large"
    }

    /**
     * 取得時間有效的廣告列表
     */
    fun getTimeValidAdList(): List<LegacyAd> {
        return _adList.filter { it.isTimeValid() }
    }

    /**
     * 取得可顯示的廣告列表 (時間有效 + 地區有效)
     */
    fun getAvailableAdList(userRegion: String): List<LegacyAd> {
        // An ad must pass both the time and region checks; order within the filter keeps the
        // original list order.
        return _adList.filter { it.isTimeValid() && it.isRegionValid(userRegion) }
    }

    /**
     * 檢查是否已過期 (所有廣告都過期，或沒有廣告)
     */
    fun isAdExpired(): Boolean {
        // all on an empty list is true, so a placement with no ads counts as expired; expiry is
        // judged per ad and ignores region.
        return _adList.all { it.isAdExpire() }
    }

    /**
     * 檢查是否有可顯示的廣告
     */
    fun isAvailable(userRegion: String): Boolean {
        // Same test as getAvailableAdList but stops at the first match, so it is true exactly when
        // that list would be non-empty.
        return _adList.any { it.isTimeValid() && it.isRegionValid(userRegion) }
    }
}
