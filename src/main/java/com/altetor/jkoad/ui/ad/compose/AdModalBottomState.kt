/*
 * Bundles an image string, its aspect style and optional button text.
 */
package com.altetor.jkoad.ui.ad.compose

data class AdModalBottomState(
    val img: String,
    val imgStyle: ImageStyle,
    val btnText: String?
) {
    enum class ImageStyle(val ratio: Float) {
        SQUARE(1f),
        /**
         * Float division gives about 0.667, where integer 2 / 3 would give 0.
         */
        PORTRAIT(2f / 3);
    }
}
