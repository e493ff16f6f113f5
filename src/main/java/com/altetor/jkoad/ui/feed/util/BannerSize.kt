/*
 * Ties three banner sizes to a height ratio and a loading drawable, with getBannerSize mapping a
 * placement's size string to one of them.
 */
package com.altetor.jkoad.ui.feed.util

import androidx.annotation.DrawableRes
import com.altetor.jkoad.R
import com.altetor.jkoad.data.local.AdPlacement

sealed class BannerSize(
    val heightRatio: Double,
    @DrawableRes val shimmerId: Int
) {
    companion object {
        private const val SIZE_BIG_RATIO = 0.66
        private const val SIZE_MEDIUM_RATIO = 0.33
        private const val SIZE_SMALL_RATIO = 0.22

        /**
         * Only the exact strings MEDIUM, LARGE and SMALL match; any other value, including another
         * casing, returns null.
         */
        internal fun getBannerSize(adPlacement: AdPlacement): BannerSize? {
            return when (adPlacement.size) {
                "MEDIUM" -> Medium
                "LARGE" -> Large
                "SMALL" -> Small
                else -> null
            }
        }
    }

    object Small : BannerSize(SIZE_SMALL_RATIO, R.drawable.small_loading)
    object Medium : BannerSize(SIZE_MEDIUM_RATIO, R.drawable.medium_loading)
    object Large : BannerSize(SIZE_BIG_RATIO, R.drawable.large_loading)
}
