/*
 * Maps each foreground color role to an Android color resource id, held in value for callers to
 * resolve into an actual color. The deprecated nested ButtonTextColor subtypes copy the ids of the
 * matching top-level roles, so both sets point at the same resources.
 */
package com.altetor.jkoviews.compose.shared

import com.altetor.jkoviews.R

/**
 * 前景色彩
 */
sealed class UiForegroundColors(value: Int) {
    /**
     * 主要
     */
    object Primary : UiForegroundColors(R.color.foreground_primary_default)

    /**
     * 次要
     */
    object Secondary : UiForegroundColors(R.color.foreground_secondary_default)

    /**
     * 第三
     */
    object Tertiary : UiForegroundColors(R.color.foreground_tertiary_default)

    /**
     * 重點
     */
    object HighLight : UiForegroundColors(R.color.foreground_highlight_default)

    /**
     * 警告
     */
    object StatusWarning : UiForegroundColors(R.color.foreground_status_warning)

    /**
     * 錯誤
     */
    object Error : UiForegroundColors(R.color.foreground_status_error)

    /**
     * 主要禁用
     */
    object PrimaryDisabled : UiForegroundColors(R.color.foreground_primary_disabled)

    /**
     * 第三禁用
     */
    object TertiaryDisabled : UiForegroundColors(R.color.foreground_tertiary_disabled)

    /**
     * Link text color
     */
    object LinkTextColor : UiForegroundColors(R.color.foreground_link_default)

    /**
     * Only this line exposes the constructor argument, because the parameter is not declared val;
     * it holds a resource id, not a ready color.
     */
    val value = value

    @Deprecated("統一使用UiForegroundColors")
    sealed class ButtonTextColor(value: Int) : UiForegroundColors(value) {

        /**
         * Same value as Primary but a distinct object with identity equality, so NormalPrimary ==
         * Primary is false; compare value when mixing the two sets.
         */
        object NormalPrimary : ButtonTextColor(Primary.value)

        object NormalSecondary : ButtonTextColor(Secondary.value)

        object Link : ButtonTextColor(LinkTextColor.value)

        object Highlight : ButtonTextColor(HighLight.value)
    }
}
