/*
 * Models each toolbar widget kind as a sealed set of cases (drawable image, text, circular image,
 * URL image with a drawable placeholder, or raw composable), each holding its own data.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

sealed class WidgetType {
    /**
     * Declared outside every data class constructor, so equals, hashCode, copy and toString ignore
     * it, and a copy starts enabled again.
     */
    var enable: Boolean = true

    data class Image(
        @DrawableRes
        val image: Int,

        val widgetColor: WidgetColor? = WidgetColor.Black,

        val onClickedWidgetListener: (() -> Unit)? = null,
    ) : WidgetType()

    data class Text(
        val text: String,
        val textSize: Int? = null,
        val widgetColor: WidgetColor? = WidgetColor.Black,
        val onClickedWidgetListener: (() -> Unit)? = null,
    ) : WidgetType()

    data class CircleImage(
        @DrawableRes
        val image: Int,

        val widgetColor: WidgetColor?  = WidgetColor.Black,

        val onClickedWidgetListener: (() -> Unit)? = null,
    ) : WidgetType()

    data class CircleUrlImage(
        val imageUrl: String,

        @DrawableRes
        val placeHolder: Int,

        val widgetColor: WidgetColor?  = WidgetColor.Black,

        val onClickedWidgetListener: (() -> Unit)? = null,
    ) : WidgetType()

    /**
     * Unlike the other cases, holds no color or click listener, only a composable lambda.
     */
    data class View(
        val compose: @Composable () -> Unit,
    ) : WidgetType()
}
