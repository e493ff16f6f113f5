/*
 * Turns a pop-up's clickAction and clickLink into the button's click behavior, giving None when
 * the link is null or blank or the action is unknown.
 */
package com.altetor.jkoad.ui.ad

object AdPopUpClickBehaviorConverter {
    fun AdPopUpState.toAdPopUpClickBehavior(): AdPopUpBtnClickBehavior {

        // 檢查 clickLink 是否為 null 或空白字串
        if (this.clickLink.isNullOrBlank()) {
            return AdPopUpBtnClickBehavior.None
        }

        // Matching is exact and case-sensitive: "APP" with link "x" gives StartIntent("x"), while
        // "app" gives None.
        return when (this.clickAction) {
            //ROUTER：跳轉內部網頁（路由格式）
            "ROUTER", "AWEB", "WEB_VIEW_WITH_TOKEN" -> AdPopUpBtnClickBehavior.StartRouter(routerString = this.clickLink)
            //APP：跳轉外部應用 (連結)
            "APP" -> AdPopUpBtnClickBehavior.StartIntent(uriString = this.clickLink)
            // NONE：無跳轉行為
            "NONE" -> AdPopUpBtnClickBehavior.None
            else -> AdPopUpBtnClickBehavior.None
        }
    }

}
