/*
 * Immutable data holder for one row: a spanned title with an optional subtitle, suffix and badge,
 * an optional click callback, and an optional image given as a drawable resource or URL.
 */
package com.altetor.jkoviews.jktable

import android.text.SpannedString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.altetor.jkoviews.models.Badge

/**
 * Only image and imageUrl reach the JKTableInfo constructor; imageColor and the rest stay on this
 * class.
 */
data class BadgeItemType(
    val title: SpannedString,
    val subTitle: SpannedString? = null,
    val suffixTitle: SpannedString? = null,
    val onItemClickListener: (() -> Unit)? = null,
    @DrawableRes val image: Int? = null,
    @ColorRes val imageColor: Int? = null,
    val imageUrl: String? = null,
    val badge: Badge? = null
) : JKTableInfo(image, imageUrl)
