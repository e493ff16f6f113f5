/*
 * Limits title text to two fixed colors, each holding a color resource id in value.
 */
package com.altetor.jkoviews.list.shared

import com.altetor.jkoviews.R

sealed class TitleTextColor(val value: Int) {
    object Primary : TitleTextColor(R.color.foreground_primary_default)

    object Secondary : TitleTextColor(R.color.foreground_secondary_default)
}
