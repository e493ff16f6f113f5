package com.altetor.jkoad.ui.feed

import androidx.compose.foundation.layout.PaddingValues

/**
 * 此 data class 用於提供 [AdFeedCompose] 自定義設定
 * @param isTextSpEnable 預設 true，用來決定 [AdFeedCompose] 底下的文字是否跟著系統字體大小設定放大或縮小。
 * @param bannerConfig 這是[AdFeedCompose]其中一種廣告用的客製化設定。
 */
data class AdFeedConfig(
    val isTextSpEnable: Boolean = true,
    val bannerConfig: BannerConfig? = null,
) {
    /**
     * 调整[AdFeedCompose]中廣告Type為 [AdFeedBannerState]時所使用的設定。
     */
    data class BannerConfig(
        val isShadowShow: Boolean = true,
        val padding: PaddingValues? = null,
    )
}
