/*
 * Builds one info per tab index, all sharing the same menu list and a single badge LiveData, so
 * the preview renders every selection state with the same dot.
 */
package com.altetor.jkoviews.navigationbar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.MutableLiveData

/** Preview samples: the three tabs, each one selected once, with a dot on Home. */
class BottomNavigationInfoParameterProvider : PreviewParameterProvider<BottomNavigationInfo> {
    override val values: Sequence<BottomNavigationInfo>
        get() {
            val badge = MutableLiveData<BadgeType>(BadgeType.Home)
            val menus = listOf(
                MenuInfo(ScreenType.Home, "首頁", {}, badge),
                MenuInfo(ScreenType.MerchantPartner, "合作商家", {}, badge),
                MenuInfo(ScreenType.My, "我的", {}, badge),
            )
            // indices yields 0, 1 and 2, giving one sample per selected tab.
            return menus.indices.asSequence().map { BottomNavigationInfo(menus, it) }
        }
}
