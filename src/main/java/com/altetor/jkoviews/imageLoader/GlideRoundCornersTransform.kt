/*
 * Glide bitmap transformation that first scales an image by the chosen scale type. It then redraws
 * the image into a pooled ARGB bitmap clipped to a rounded rectangle, optionally stroking a border
 * along the same outline. transform picks the scaled bitmap and hands it to roundCrop. equals,
 * hashCode and updateDiskCacheKey all depend on the same four settings, so Glide can match cached
 * results to identical transformations.
 */
package com.altetor.jkoviews.imageLoader

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.altetor.jkoviews.util.DeviceDimensionsHelper
import java.nio.charset.Charset
import java.security.MessageDigest

class GlideRoundCornersTransform constructor(
    radius: Float,
    borderWidth: Float = 0f,
    private var borderColor: Int = 0,
    private var scaleType: JKImageLoader.ScaleType = JKImageLoader.ScaleType.NONE,
) : BitmapTransformation() {
    private var mRadius = radius

    private var borderWidth: Float = 0f

    init {
        // The border width is converted from dp to pixels here. The radius is passed to
        // drawRoundRect exactly as given.
        this.borderWidth = DeviceDimensionsHelper.convertDpToPixel(borderWidth)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        val localBitmap = when (scaleType) {
            JKImageLoader.ScaleType.CENTER_INSIDE -> {
                // This branch only shrinks images. An 800x600 source for a 400x400 target is
                // fitted, while a 200x100 source is kept unchanged.
                if (toTransform.width > outWidth || toTransform.height > outHeight) {
                    TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
                } else {
                    toTransform
                }
            }

            JKImageLoader.ScaleType.FIT_CENTER -> {
                TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight)
            }

            JKImageLoader.ScaleType.CENTER_CROP -> {
                TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
            }

            else -> {
                // With NONE the source keeps its own size, so the rounded output ignores outWidth
                // and outHeight.
                toTransform
            }
        }
        return roundCrop(pool, localBitmap)
    }

    private fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        // The result takes the scaled source's size, not the requested output size.
        val result = pool[source.width, source.height, Bitmap.Config.ARGB_8888]
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        // A stroke is centred on its path, so insetting by half the border keeps it inside the
        // bitmap. With a 4px border on a 100x100 source, the rect spans 2 to 98 and the stroke
        // covers 0 to 100.
        val offset = borderWidth / 2
        val rectF = RectF(
            offset,
            offset,
            source.width.toFloat() - offset,
            source.height.toFloat() - offset
        )
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint)
        // The border reuses the same rect and radius, so it traces the clipped image edge.
        if (borderWidth > 0) {
            val paint2 = Paint()
            paint2.isDither = true
            paint2.color = borderColor
            paint2.style = Paint.Style.STROKE
            paint2.strokeWidth = borderWidth
            canvas.drawRoundRect(rectF, mRadius, mRadius, paint2)
        }
        return result
    }

    /**
     * This compares the converted pixel border width, not the dp argument passed in.
     */
    override fun equals(other: Any?): Boolean {
        return other is GlideRoundCornersTransform &&
            other.mRadius == mRadius &&
            other.borderWidth == borderWidth &&
            other.borderColor == borderColor &&
            other.scaleType == scaleType
    }

    override fun hashCode(): Int {
        var result = -617887359
        result = 31 * result + mRadius.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + borderColor
        result = 31 * result + scaleType.hashCode()
        return result
    }


    /**
     * The key concatenates ID with every setting. For example, radius 8f, border 0f, colour 0 and
     * NONE append "8.00.00NONE".
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(
            (ID + mRadius + borderWidth + borderColor + scaleType.name)
                .toByteArray(Charset.forName("UTF-8"))
        )
    }

    companion object {
        private const val ID = "com.jkopay.payment.view.RoundedCornersTransform"
    }

}
