/*
 * Plugs SVG support into Glide for this library: stream data is decoded into an SVG by SvgDecoder,
 * and SvgDrawableTranscoder turns that SVG into a PictureDrawable that views can show.
 */
package com.altetor.jkoviews.imageLoader

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.LibraryGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

@GlideModule
class JkoViewsLibraryGlideModule : LibraryGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // Appending puts this decoder after any already registered for the InputStream to SVG
        // pair, under the named bucket.
        registry.append("legacy_append", InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
