/*
 * Data holder for a spanned title and suffix, optional row and right-icon click callbacks,
 * drawable resources, a minimum height and a red-style flag.
 */
package com.altetor.jkoviews.jktable

import android.text.SpannedString
import androidx.annotation.DrawableRes

/**
 * Only image is passed to JKTableInfo; rightIcon stays on this class.
 */
data class InnerHeaderType(
    val title: SpannedString,
    val suffixTitle: SpannedString? = null,
    val onItemClickListener: (() -> Unit)? = null,
    @DrawableRes val image: Int? = null,
    @DrawableRes val rightIcon: Int? = null,
    val onRightIconClickListener: (() -> Unit)? = null,
    val minHeight: Float? = null,
    val isRedStyle: Boolean = false
) : JKTableInfo(image)
