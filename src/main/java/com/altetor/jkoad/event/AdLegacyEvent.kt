/*
 * Event for legacy ads, built from a placement and one of its ads.
 */
package com.altetor.jkoad.event

import com.altetor.jkoad.data.legacy.LegacyAd
import com.altetor.jkoad.data.legacy.LegacyAdPlacement

data class AdLegacyEvent(
    //有投放且有效廣告的數量
    val adListSize: Int,
    //廣告id
    val adId: Long,
    override val adPlacementName: String,
    override val clickAction: String?,
    override val clickLink: String?,
) : AdEvent(adPlacementName, clickAction, clickLink) {
    companion object {
        /**
         * adListSize counts all of the placement's time-valid ads from getTimeValidAdList, not
         * just this ad; the ad id is converted with toLong.
         */
        internal fun fromLegacyAdCore(
            legacyAdPlacement: LegacyAdPlacement, legacyAd: LegacyAd,
        ) = AdLegacyEvent(
            legacyAdPlacement.getTimeValidAdList().size,
            legacyAd.id.toLong(),
            legacyAdPlacement.placementName,
            legacyAd.clickAction,
            legacyAd.clickLink
        )
    }

}
