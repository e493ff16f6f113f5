/*
 * Describes a table row with required title, optional subtitles and suffix texts, click callback,
 * drawable id, image URL with placeholder, styles and misc configs.
 */
package com.altetor.jkoviews.jktable

import android.text.SpannedString
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Only the drawable id reaches JKTableInfo; imageUrl is not passed up.
 */
data class SimpleItemType(
    val title: SpannedString,
    val subTitle: SpannedString? = null,
    val suffixTitle: SpannedString? = null,
    val suffixSubTitle: SpannedString? = null,
    val onItemClickListener: (() -> Unit)? = null,
    @DrawableRes val image: Int? = null,
    val imageUrl: String? = null,
    val imageUrlPlaceholder: Int? = null,
    @ColorRes val imageColor: Int? = null,
    val textStyles: TextStyles? = null,
    val miscConfigs: MiscConfigs? = null
) : JKTableInfo(image)
