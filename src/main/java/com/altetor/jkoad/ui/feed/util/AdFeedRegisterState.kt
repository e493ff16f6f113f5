package com.altetor.jkoad.ui.feed.util

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.PaddingValues

/**
 * 광고 피드 표시 설정을 위한 데이터 클래스
 * @param backgroundColorRes 피드 뷰의 배경색 (선택적)
 * @param isTextSpEnable SP 단위 텍스트 크기 사용 여부 (기본값: true)
 */
@Deprecated(replaceWith = ReplaceWith("AdFeedConfig", "com.altetor.jkoad.ui.feed.AdFeedConfig"), message = "Replace with AdFeedConfig")
data class AdFeedRegisterState(
    @ColorRes val backgroundColorRes: Int? = null,
    val isTextSpEnable: Boolean = true,
    val bannerConfig: BannerConfig? = null
) {
    /**
     * Without a config, banners show a shadow and use the default spaceL padding.
     */
    @Deprecated(replaceWith = ReplaceWith("AdFeedConfig.BannerConfig", "com.altetor.jkoad.ui.feed.AdFeedConfig"), message = "Replace with AdFeedConfig.BannerConfig")
    data class BannerConfig(
        val isShadowShow: Boolean = true,
        val padding: PaddingValues? = null
    )
}
