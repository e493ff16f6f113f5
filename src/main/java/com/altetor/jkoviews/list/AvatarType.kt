package com.altetor.jkoviews.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

sealed class AvatarType {

    /**
     * A text avatar: the text (first characters) on a circle of the given colour.
     */
    data class CustomTextImage(
        val color: Color,
        val text: String,
    ) : AvatarType()


    data class Image(
        val drawableRes: Int,
    ) : AvatarType()


    data class AsyncImage(
        val imageUrl: String,
        val contentScale: ContentScale = ContentScale.Crop,
        val placeHolderResId: Int? = null,
    ) : AvatarType()

    /**
     * Shows no avatar.
     */
    data object None : AvatarType()
}
