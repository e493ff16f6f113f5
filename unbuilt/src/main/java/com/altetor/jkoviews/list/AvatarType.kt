package com.altetor.jkoviews.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import unnamed.ContentScaleValues

sealed class AvatarType {

    /**
     * The private constructor means this variant cannot be built outside this class, so callers
     * have no direct way to create it.
     */
    data class CustomTextImage private constructor(
        val color: Color,
        val text: String,
    ) : AvatarType()


    data class Image(
        val drawableRes: Int,
    ) : AvatarType()


    data class AsyncImage(
        val imageUrl: String,
        val contentScale: ContentScale = ContentScaleValues.defaultScale,
        val placeHolderResId: Int? = null,
    ) : AvatarType()

    /**
     * Shows no avatar.
     */
    data object None : AvatarType()
}
