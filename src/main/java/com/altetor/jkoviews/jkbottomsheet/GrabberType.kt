/*
 * Describes the header variants a bottom sheet can use. Each variant carries a height ratio and a
 * cap for dynamic sizing, and some add a title, an icon, a background color or click callbacks.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.altetor.jkoviews.R

sealed class GrabberType {
    abstract val heightRatio: Float
    abstract val dynamicHeightRatioConfig: DynamicHeightRatioConfig

    /**
     * This is an exact float comparison, so only a ratio of exactly 0f counts as wrap-content.
     * Normal, Symbol and the plus and prefix variants default to it, while Drag defaults to 0.8f.
     */
    fun isWarpContent(): Boolean = heightRatio == 0f

    data class Normal(
        @StringRes val sheetTitle: Int,
        override val heightRatio: Float = 0f,
        override val dynamicHeightRatioConfig: DynamicHeightRatioConfig = DynamicHeightRatioConfig()
    ) : GrabberType()

    data class Symbol(
        @StringRes val sheetTitle: Int,
        @DrawableRes val drawableRes: Int,
        override val heightRatio: Float = 0f,
        override val dynamicHeightRatioConfig: DynamicHeightRatioConfig = DynamicHeightRatioConfig()
    ) : GrabberType()

    data class Drag(
        override val heightRatio: Float = 0.8f,
        val backgroundColorRes: Int = R.color.background_screen_default,
        override val dynamicHeightRatioConfig: DynamicHeightRatioConfig = DynamicHeightRatioConfig()
    ) : GrabberType()

    /**
     * rightAction is a lambda, so data class equality compares it by reference, and two instances
     * with separate lambdas are unequal.
     */
    data class NormalWithPlusIcon(
        @StringRes val sheetTitle: Int,
        override val heightRatio: Float = 0f,
        override val dynamicHeightRatioConfig: DynamicHeightRatioConfig = DynamicHeightRatioConfig(),
        val rightAction: () -> Unit
    ) : GrabberType()

    data class NormalWithPrefix(
        override val heightRatio: Float = 0f,
        override val dynamicHeightRatioConfig: DynamicHeightRatioConfig = DynamicHeightRatioConfig(),
        val sheetTitle: String,
        val prefix: String,
        val prefixAction: () -> Unit
    ) : GrabberType()

    /**
     * maxRatio defaults to 0.9f, and nothing here checks it against heightRatio or limits its
     * range.
     */
    data class DynamicHeightRatioConfig(
        val maxRatio: Float = 0.9f
    )
}
