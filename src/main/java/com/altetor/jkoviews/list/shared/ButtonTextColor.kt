/*
 * Limits button text to four fixed colors, each singleton holding its color resource id.
 */
package com.altetor.jkoviews.list.shared

import com.altetor.jkoviews.R

/**
 * value is a resource id, so resolve it before using it as a color.
 */
sealed class ButtonTextColor(val value: Int) {
    object Highlight : ButtonTextColor(R.color.foreground_highlight_default)

    object Link : ButtonTextColor(R.color.foreground_link_default)

    object NormalPrimary : ButtonTextColor(R.color.foreground_primary_default)

    object NormalSecondary : ButtonTextColor(R.color.foreground_secondary_default)
}
