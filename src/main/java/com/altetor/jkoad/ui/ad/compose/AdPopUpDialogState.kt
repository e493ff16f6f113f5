package com.altetor.jkoad.ui.ad.compose

/**
 * @param img 彈窗廣告圖片的 url。
 * @param imgAspectRatio 彈窗的寬高比。
 * @param btnText 彈窗按鈕的 text。
 */
data class AdPopUpDialogState(
    val img: String,
    val imgAspectRatio: ImageAspectRatio,
    val btnText: String?,
) {

    /**
     * Ratio is width divided by height, so PORTRAIT at 5/6 (about 0.83) is taller than wide, while
     * SQUARE at 1 keeps both sides equal.
     */
    enum class ImageAspectRatio(val ratio: Float) {

        /**
         * 正方形
         */
        SQUARE(ratio = 1f),

        /**
         * 長方形 / 直向長方形
         */
        PORTRAIT(ratio = 5f / 6f)
    }
}
