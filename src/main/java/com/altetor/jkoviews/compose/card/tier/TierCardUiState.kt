/*
 * Holds the display state for a tier card and derives the two progress-bar fractions and the four
 * min/max labels from it. Every derived value is recomputed on each read, and while isLoading is
 * set the fractions read 0 and the labels read "-". Each label goes through getPriceString, which
 * calls priceFormat and then doFormat, and throws when formatting yields null. Listener lambdas
 * are carried as data, and only the tier-card click listener has no default.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.annotation.DrawableRes
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

data class TierCardUiState(
    val tier: Tier,
    val avatarUrl: String,
    @DrawableRes val avatarPlaceholder: Int,
    @DrawableRes val badgeImage: Int,
    val progressTop: TierCardProgress,
    val progressBottom: TierCardProgress,
    val tierTagText: String,
    val upgradeHintText: String,
    val loadingHintText: String,
    val arrowIconRes: Int,
    val isLoading: Boolean = false,
    val isFlipping: Boolean = false,
    val isOpenEye: Boolean = true,
    val onClickedTierCardListener: () -> Unit,
    val onFlipCompleteListener: () -> Unit = {},
    val onClickedEyeButtonListener: () -> Unit = {},
) {
    // For example, a min of 30 and a max of 120 give 0.25, and a min above the max is clamped to
    // 1. A zero min with a max present gives 0, while a missing value or a min or max below 1
    // fills the bar with 1.
    val bottomProgress: Float
        get() =
            if (isLoading) {
                0f
            } else if (progressBottom.progressMin?.toInt() == 0 && progressBottom.progressMax != null) {
                0f
            } else if (progressBottom.progressMin == null || progressBottom.progressMax == null || progressBottom.progressMin.toInt() < 1 || progressBottom.progressMax.toInt() < 1) {
                1f
            } else {
                (progressBottom.progressMin.toFloat() / progressBottom.progressMax.toInt()).coerceIn(0f, 1f)
            }

    val progressBottomMaxText: String
        get() =
            if (isLoading) {
                "-"
            } else if (progressBottom.progressMax == null) {
                "-"
            } else {
                // The max is truncated to a whole number before formatting, so 1234.9 renders as
                // 1234 with the locale's grouping.
                getPriceString(progressBottom.progressMax.toInt().toBigDecimal(), javaClass.name)
            }

    val progressBottomMinText: String
        get() =
            if (isLoading) {
                "-"
            } else if (progressBottom.progressMin == null) {
                "-"
            } else {
                getPriceString(progressBottom.progressMin.toInt().toBigDecimal(), javaClass.name)
            }

    val progressTopMaxText: String
        get() =
            if (isLoading) {
                "-"
            } else if (progressTop.progressMax == null) {
                "-"
            } else {
                getPriceString(progressTop.progressMax.toInt().toBigDecimal(), javaClass.name)
            }

    val progressTopMinText: String
        get() =
            if (isLoading) {
                "-"
            } else if (progressTop.progressMin == null) {
                "-"
            } else {
                getPriceString(progressTop.progressMin.toInt().toBigDecimal(), javaClass.name)
            }

    // Follows the same rules as bottomProgress, applied to progressTop.
    val topProgress: Float
        get() =
            if (isLoading) {
                0f
            } else if (progressTop.progressMin?.toInt() == 0 && progressTop.progressMax != null) {
                0f
            } else if (progressTop.progressMin == null || progressTop.progressMax == null || progressTop.progressMin.toInt() < 1 || progressTop.progressMax.toInt() < 1) {
                1f
            } else {
                (progressTop.progressMin.toFloat() / progressTop.progressMax.toInt()).coerceIn(0f, 1f)
            }

    // The thrown message pairs the caller's class name, which the labels pass as attributeName,
    // with the value that failed to format.
    private fun getPriceString(price: BigDecimal, attributeName: String, minimumFractionDigits: Int = 0, maximumFractionDigits: Int = 2): String = priceFormat(price, minimumFractionDigits, maximumFractionDigits) ?: throw IllegalArgumentException("$attributeName:$price")

    // Returns null when the value cannot be formatted
    private fun doFormat(price: Any?, minimumFractionDigits: Int, maximumFractionDigits: Int): String? {
        // A fresh instance on each call picks up the default locale at that moment.
        val numberInstance = NumberFormat.getNumberInstance()
        numberInstance.minimumFractionDigits = minimumFractionDigits
        numberInstance.maximumFractionDigits = maximumFractionDigits
        // DOWN truncates toward zero, so 12.349 with two maximum fraction digits renders as 12.34,
        // not 12.35.
        numberInstance.roundingMode = RoundingMode.DOWN
        // Any exception thrown by format becomes null, which getPriceString turns into an
        // IllegalArgumentException.
        return runCatching { numberInstance.format(price) }.getOrNull()
    }

    private fun priceFormat(price: BigDecimal, minimumFractionDigits: Int, maximumFractionDigits: Int = 2): String? = doFormat(price, minimumFractionDigits, maximumFractionDigits)
}
