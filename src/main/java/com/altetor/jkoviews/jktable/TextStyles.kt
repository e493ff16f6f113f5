/*
 * Holds optional style resource IDs for a row's title and suffix title.
 */
package com.altetor.jkoviews.jktable

import androidx.annotation.StyleRes

data class TextStyles(
    @StyleRes val titleTextStyle: Int? = null,
    @StyleRes val suffixTitleTextStyle: Int? = null
)
