package com.altetor.jkoad.ui.ad

import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement

/**
 * AdPopUpState 類別用於存儲廣告彈出窗口的狀態。
 *
 * @property adId 廣告 ID
 * @property adName 廣告名稱
 * @property placementName 展示位置名稱
 *
 * @property clickAction 點擊後執行的動作
 * @property clickLink 點擊後的跳轉連結(null代表無跳轉連結)
 * @property imageUrl 要顯示的圖片 URL
 * @property imageType 表示圖片尺寸的類型
 * @property btnText 按鈕文字
 * @property enaAt 廣告結束時間
 */
data class AdPopUpState(

    val type: AdPopUpType,

    val adId: String,
    val adName: String,
    val placementName: String,

    val clickAction: String,
    val clickLink: String?,
    val imageUrl: String,
    val imageType: ImageType,
    val btnText: String,

    val enaAt: Long,
) {
    /**
     * AdPopUpType 類別用於表示廣告彈出窗口的類型
     * Dialog：CENTER
     * ModalBottomSheet：FULL
     */
    enum class AdPopUpType { Dialog, ModalBottomSheet }

    /**
     * ImageType 類別用於表示圖片顯示的類型
     * SQUARE：SMALL
     * PORTRAIT：LARGE
     */
    enum class ImageType { SQUARE, PORTRAIT }

    /**
     * Extension functions here are visible only with this companion's members in scope.
     */
    companion object Converter {
        fun Ad.toAdPopUpState(adPlacement: AdPlacement): AdPopUpState? {
            // Rejected only when both checks fail: a placement passes if type is POPUP or appType
            // is APP_TYPE_AD.
            val type = when (adPlacement.type != "POPUP" && adPlacement.appType != "APP_TYPE_AD") {
                true -> return null
                // Only CENTER and FULL styles map to a popup type; any other style yields null.
                false -> when (adPlacement.style) {
                    "CENTER" -> AdPopUpType.Dialog
                    "FULL" -> AdPopUpType.ModalBottomSheet
                    else -> return null
                }
            }

            // Returns null if imageSize is neither SMALL nor LARGE, so callers get either a fully
            // mapped state or nothing.
            return AdPopUpState(
                type = type,

                adId = "${this.adId}",
                adName = this.name,
                placementName = adPlacement.name,

                clickAction = this.clickAction,
                clickLink = this.clickLink,
                imageUrl = this.imageUrl,
                btnText = this.clickMessage,
                imageType = when (this.imageSize) {
                    "SMALL" -> ImageType.SQUARE
                    "LARGE" -> ImageType.PORTRAIT
                    else -> return null
                },
                enaAt = this.endAt
            )
        }
    }
}
