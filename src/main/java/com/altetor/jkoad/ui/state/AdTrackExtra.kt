/*
 * Carries the wall, placement, tab and ad-or-button names that go with an ad for tracking;
 * adTabName is the only nullable field.
 */
package com.altetor.jkoad.ui.state

import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.Wall

/**
 * 給需要額外的data做跟蹤
 */
data class AdTrackExtra constructor(
    val adWallDisplayName: String,
    val adType: String,
    val adPlacementName: String,
    val adPlacementDisplayName: String,
    val adTabName: String?,
    val adOrBtnName: String,
) {
    /**
     * ctaBtnToAdTrackExtra copies the wall display name and the placement's type, name and display
     * name, sets no tab name, and uses btnName as adOrBtnName.
     */
    companion object {
        /**
         * cta button 點擊的額外追蹤data
         */
        fun ctaBtnToAdTrackExtra(
            btnName: String,
            adPlacement: AdPlacement,
            wall: Wall,
        ) = AdTrackExtra(
            adWallDisplayName = wall.displayName,
            adType = adPlacement.type,
            adPlacementName = adPlacement.name,
            adPlacementDisplayName = adPlacement.displayName,
            adTabName = null,
            adOrBtnName = btnName,
        )
    }
}
