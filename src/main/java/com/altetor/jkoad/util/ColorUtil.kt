package com.altetor.jkoad.util

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import com.google.android.material.color.MaterialColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 颜色工具类 Color Utils */
internal object ColorUtil {

    /**
     * Bitmap 主色是亮还是暗 Is the dominant color of the bitmap light or dark
     *
     * @return true: 明亮； false：灰暗
     */
    suspend fun isBitmapDominantColorLight(
        bitmap: Bitmap,
        @ColorInt fallback: Int = Color.WHITE
    ): Boolean = withContext(Dispatchers.Default) {
        // Palette without its default filter, so every color counts toward the dominant swatch
        val palette = Palette.from(bitmap).clearFilters().generate()
        // An empty palette has no dominant swatch, so fallback decides the result; with the
        // default white it counts as light.
        val color = palette.getDominantColor(fallback)
        // Runs on Dispatchers.Default, so callers may suspend from the main thread without
        // blocking it.
        return@withContext MaterialColors.isColorLight(color)
    }
}
