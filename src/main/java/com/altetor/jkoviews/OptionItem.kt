/*
 * An option's optional icon drawable and its name string resource.
 */
package com.altetor.jkoviews

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OptionItem(
    @DrawableRes val iconResId: Int?,
    @StringRes val nameResId: Int
)
