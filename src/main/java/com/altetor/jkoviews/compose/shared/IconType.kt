package com.altetor.jkoviews.compose.shared

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.altetor.jkoviews.R

/** Defines to determine which type of Icon/image should be shown */
sealed class IconType {
    /**
     * Renders as an empty box so callers can pass no icon without a null check.
     */
    object None : IconType()

    /**
     * Represents a specific type of drawable icon that can be displayed in a composable.
     */
    data class Icon(@DrawableRes val icon: Int, @ColorRes val tint: Int? = null) : IconType()

    /**
     * Represents a drawable image resource.
     */
    data class Image(@DrawableRes val image: Int, @ColorRes val tint: Int? = null) : IconType()

    /**
     * Represents an asynchronous image loading configuration for composable Icon.
     */
    data class AsyncImage(
        val imageUrl: String,
        val contentScale: ContentScale = ContentScale.Fit,
        val colorFilter: ColorFilter? = null,
        @DrawableRes val placeHolderResId: Int? = null
    ) : IconType()

    /**
     * Shared preset icons; tint ids are color resources, resolved only when composed.
     */
    companion object {
        /**
         * A getter, so each read builds a new Icon; being a data class, instances still compare
         * equal.
         */
        val defaultInfoIconCircleOutlineIcon: IconType
            get() = Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default)
    }

}
