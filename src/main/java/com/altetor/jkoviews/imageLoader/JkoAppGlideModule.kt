/*
 * Sets app-wide Glide options. Glide discovers this module through its annotation and calls
 * applyOptions when it builds its singleton. That method reads the device's total RAM and sizes an
 * LRU memory cache to one screen of pixels on devices with at most 1024 MB, or two screens
 * otherwise. toMb formats byte counts as readable size strings.
 */
package com.altetor.jkoviews.imageLoader

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator

@GlideModule
class JkoAppGlideModule : AppGlideModule() {
    /**
     * Formatter picks the unit and locale format, so the result may be in KB, MB or GB despite the
     * name.
     */
    private fun toMb(context: Context, bytes: Int): String {
        return Formatter.formatFileSize(context, bytes.toLong())
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 依總記憶體大小決定記憶體快取的螢幕數
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is in bytes; dividing by 1048576 gives whole megabytes, so a 3 GB device yields
        // 3072.
        val memSizeButAll = memoryInfo.totalMem / (1024 * 1024) // 总记体 单位MB
        var memCacheSize: MemorySizeCalculator
        // Exactly 1024 MB still counts as low memory and gets one screen; 3072 takes the
        // two-screen branch.
        if (memSizeButAll <= 1024) {
            memCacheSize = MemorySizeCalculator
                .Builder(context)
                .setMemoryCacheScreens(1f)
                .build()
            // memoryCacheSize is an Int byte count, widened to Long for LruResourceCache.
            builder.setMemoryCache(LruResourceCache(memCacheSize.memoryCacheSize.toLong()))
        } else {
            memCacheSize = MemorySizeCalculator
                .Builder(context)
                .setMemoryCacheScreens(2f)
                .build()
            builder.setMemoryCache(LruResourceCache(memCacheSize.memoryCacheSize.toLong()))
        }
        toMb(context, memCacheSize.memoryCacheSize)
        toMb(context, memCacheSize.bitmapPoolSize)
        toMb(context, memCacheSize.arrayPoolSizeInBytes)
    }

    companion object {
        const val GLIDE_TAG = "Glide"
    }
}
