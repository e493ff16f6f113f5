/*
 * Supplies sample TierCardUiState data to Compose previews through the PreviewParameterProvider
 * contract: one bronze card with both progress rows filled.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

/**
 * The sequence holds one element, so a preview bound to this provider renders a single card.
 */
class TierCardWidgetSingleParameterProvider : PreviewParameterProvider<TierCardUiState> {
    /**
     * The getter builds a fresh sequence on every access. The three unnamed arguments after
     * loadingHintText fill the next TierCardUiState parameters in declaration order, so reordering
     * that constructor reassigns them. progressTop passes a null progressMax while progressBottom
     * sets both bounds, so both cases appear.
     */
    override val values: Sequence<TierCardUiState>
        get() = sequenceOf(
            TierCardUiState(
                tier = Tier.BRONZE,
                avatarUrl = "https://static.wikia.nocookie.net/ghibli/images/0/0b/Mei.jpg/revision/latest?cb=20170910061323&path-prefix=zh",
                avatarPlaceholder = R.drawable.avatar_placeholder,
                badgeImage = R.drawable.avatar_placeholder,
                progressTop = TierCardProgress(
                    title = "本月付款筆數",
                    progressMin = 10,
                    progressMax = null,
                ),
                progressBottom = TierCardProgress(
                    title = "本月付款金額",
                    progressMin = 4000,
                    progressMax = 20000,
                ),
                tierTagText = "銅牌",
                upgradeHintText = "升級白金會員，享有會員日最高 5% 回饋",
                loadingHintText = "等級載入中...",
                R.drawable.chevron_right_outline,
                false,
                false,
                onClickedTierCardListener = {},
            ),
        )
}
