/*
 * Sealed set of ways an entry card picture can be given, so a `when` over ImageType can cover
 * every case without an else branch.
 */
package com.altetor.jkoviews.card.entrycard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale


sealed class ImageType {

    /**
     * Drawable resource ID, with an optional color resource ID as tint.
     */
    data class Image(
        @DrawableRes val image: Int,
        @ColorRes val tint: Int? = null
    ) : ImageType()

    data class CustomImage(
        val color: Color,
        val title: String
    ) : ImageType()

    data class AsyncImage(
        val imageUrl: String,
        val contentScale: ContentScale = ContentScale.Fit,
        val colorFilter: ColorFilter? = null,
        val placeHolderResId: Int? = null
    ) : ImageType()

    /**
     * Singleton case for a card with no picture.
     */
    data object None : ImageType()
}
