/*
 * Holds everything a status page shows as one immutable value, with sealed types choosing between
 * plain or clickable description text and a drawable or Lottie image.
 */
package com.altetor.jkoviews.status

import androidx.annotation.DrawableRes

data class StatusPageState(
    val image: Image,
    val title: String,
    val description: Text,
    val dateTimeString: String?,
    val primaryButton: String? = null,
    val secondaryButton: String? = null,
    val textLink: String? = null,
) {
    sealed class Text {
        data class Message(
            val description: String,
        ) : Text()

        data class ClickableMessage(
            val description: String,
            val clickMessage: String,
        ) : Text()
    }

    sealed class Image {
        data class DrawableResource(
            @DrawableRes val drawableResId: Int,
        ) : Image()

        data class Lottie(
            val assetsName: String,
            val assetsFolder: String,
        ) : Image()
    }
}
