/*
 * Immutable model for a switch row that holds its title, checked state, change listener and
 * optional image and tint resources; only the image is passed up to JKTableInfo.
 */
package com.altetor.jkoviews.jktable

import android.text.SpannedString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class SwitchType(
    val title: SpannedString,
    val isSwitchChecked: Boolean = false,
    val onSwitchListener: ((Boolean) -> Unit)? = null,
    @DrawableRes
    val image: Int? = null,
    @ColorRes
    val imageColor: Int? = null
) : JKTableInfo(
    _image = image
)
