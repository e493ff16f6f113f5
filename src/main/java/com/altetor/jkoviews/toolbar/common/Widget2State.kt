/*
 * Describes what a toolbar widget shows, as one of four immutable states: text, a drawable image,
 * a circular drawable image, or a circular image loaded from a URL. Every variant has a nullable
 * widgetColor that defaults to Black and an enable flag that defaults to true.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
sealed class Widget2State {
    @Immutable
    data class Text(
        val text: String,
        val textSize: Int? = null,
        val widgetColor: WidgetColor? = WidgetColor.Black,
        val enable: Boolean = true,
    ) : Widget2State()

    @Immutable
    data class Image(
        @DrawableRes val image: Int,
        val widgetColor: WidgetColor? = WidgetColor.Black,
        val enable: Boolean = true,
        val contentDescription: String? = null,
    ) : Widget2State()

    @Immutable
    data class CircleImage(
        @DrawableRes val image: Int,
        val widgetColor: WidgetColor? = WidgetColor.Black,
        val enable: Boolean = true,
        val contentDescription: String? = null,
    ) : Widget2State()

    /**
     * Unlike the other image states, this one needs a placeholder drawable as well as the URL
     * string.
     */
    @Immutable
    data class CircleUrlImage(
        val imageUrl: String,
        @DrawableRes val placeHolder: Int,
        val widgetColor: WidgetColor? = WidgetColor.Black,
        val enable: Boolean = true,
        val contentDescription: String? = null,
    ) : Widget2State()
}
