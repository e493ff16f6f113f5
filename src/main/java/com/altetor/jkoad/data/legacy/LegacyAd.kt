package com.altetor.jkoad.data.legacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A mirror to the ad raw data.
 *
 * @property _region comma splitted region code
 */
@Serializable
data class LegacyAd(
    val id: Int,
    val closable: Boolean,
    val showTag: Boolean,
    val imgUrl: String?,
    val startAt: Long?,
    val endAt: Long?,
    val clickAction: String?,
    val clickLink: String?,
    val router: String?,
    val adExtra: LegacyAdExtras?,
    @SerialName("region")
    val _region: String?
) {
    companion object {
        const val CLICK_ACTION_NONE = "none"
        const val CLICK_ACTION_ROUTER = "router"
        const val CLICK_ACTION_APP = "app"
        const val CLICK_ACTION_WEB_VIEW = "webview"
        const val CLICK_ACTION_WEB_VIEW_TOKEN = "webviewWithToken"

        // region codes
        private const val AD_CORE_REGION_JP = "jp"
        private const val AD_CORE_REGION_HK = "hk"
        private const val AD_CORE_REGION_TW = "tw"
        private const val AD_CORE_REGION_GLOBAL = "global"
    }

    /**
     * Check if the current time in milliseconds lies within [startAt] (inclusive) and [endAt] (exclusive).
     * It will return FALSE if the [startAt] or [endAt] is null.
     */
    fun isTimeValid(): Boolean {
        // Read once so both bounds compare against the same instant.
        val now = System.currentTimeMillis()
        // Either bound being null makes the ad invalid, and because the end is exclusive, an ad
        // with startAt equal to endAt is never valid.
        return (startAt != null && endAt != null && startAt <= now && now < endAt)
    }

    /**
     * Check if this ad is expired.
     * It will return FALSE if the [endAt] is null.
     *
     * @return [Boolean] TRUE if this ad is expired.
     */
    fun isAdExpire(): Boolean {
        val now = System.currentTimeMillis()
        // A null endAt never expires. At now == endAt the ad is expired here and also out of time
        // in isTimeValid.
        return endAt != null && now >= endAt
    }

    /**
     * Check if this ad data is in the target region.
     *
     * @param userRegion As [AD_CORE_REGION_JP], [AD_CORE_REGION_HK], [AD_CORE_REGION_TW]
     * @return [Boolean] TRUE if no region is stated, or the stated regions contain
     * [AD_CORE_REGION_GLOBAL] or [userRegion]
     */
    fun isRegionValid(userRegion: String): Boolean {
        // Entries are not trimmed, so "jp, hk" yields " hk", which matches no region code.
        val region = _region?.split(",") ?: listOf()
        return _region == null ||
                region.contains(AD_CORE_REGION_GLOBAL) ||
                region.contains(userRegion)
    }

}
