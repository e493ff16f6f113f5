/*
 * Describes a table row: a required title, optional texts, click callback, image and styles, and a
 * red-dot flag defaulting to false.
 */
package com.altetor.jkoviews.jktable

import android.text.SpannedString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The image id, possibly null, also goes to JKTableInfo.
 */
data class RedDotType(
    val title: SpannedString,
    val subTitle: SpannedString? = null,
    val suffixTitle: SpannedString? = null,
    val onItemClickListener: (() -> Unit)? = null,
    @DrawableRes val image: Int? = null,
    @ColorRes val imageColor: Int? = null,
    val textStyles: TextStyles? = null,
    val isShowRedDot: Boolean = false
) : JKTableInfo(image)
