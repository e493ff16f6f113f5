/*
 * Turns a decoded SVG resource into a PictureDrawable, the last step of the chain registered in
 * JkoViewsLibraryGlideModule.
 */
package com.altetor.jkoviews.imageLoader

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable>? {
        val svg = toTranscode.get()
        // Records the drawing once into a Picture at the document size set during decoding; the
        // drawable replays it and holds no bitmap.
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
