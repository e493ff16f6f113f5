/*
 * Sizes a banner image for a given container width: width is the scaled container width minus both
 * horizontal margins, and height is derived from that width using the banner size's height ratio.
 */
package com.altetor.jkoad.ui.state

import com.altetor.jkoad.ui.feed.util.BannerSize

data class BannerInitData(
    val imageViewMargin: ImageViewMargin,
    val bannerSize: BannerSize,
    val widthRatio: Double,
) : AdStyle() {



    companion object {
        const val RESIZE_RATIO_DEFAULT  = 1.0
        const val RESIZE_RATIO_LEGACY_CARD = 0.92
    }

    data class ImageViewMargin(
        val topMargin: Int,
        val bottomMargin: Int,
        val startMargin: Int, // forWidth
        val endMargin: Int, // forWidth
    )

    private val heightRatio: Double
        get() = this.bannerSize.heightRatio


    private val marginHorizontal: Int
        get() = imageViewMargin.startMargin + imageViewMargin.endMargin

    /**
     * 原生廣告（照片展示）指定高度 = resizeWidth * height_ratio
     */
    fun getResizeHeight(containerWidth: Int): Int {

        return (this.getResizeWidth(containerWidth) * this.heightRatio).toInt()

    }

    fun getResizeWidth(containerWidth: Int): Int {
        // Fractions are truncated: width 1000, ratio 0.92, margins 16+16 gives 920 - 32 = 888.
        return (containerWidth * widthRatio  - marginHorizontal).toInt()
    }

}
