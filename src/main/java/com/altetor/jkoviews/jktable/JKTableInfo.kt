/*
 * Base for table entries, recording only whether a drawable id or an image URL was supplied.
 */
package com.altetor.jkoviews.jktable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class JKTableInfo(
    @DrawableRes private val _image: Int? = null,
    private val _imageUrl: String? = null
) {
    val hasImage = _image != null || _imageUrl != null
}
