/*
 * Decodes a raw stream into an SVG document for Glide and applies the requested target size to it.
 * Parse errors come back as IOException, which is how Glide's decoding path expects failures to be
 * reported.
 */
package com.altetor.jkoviews.imageLoader

import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.Options
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? {
        return try {
            val svg = SVG.getFromInputStream(source)
            // Integer.MIN_VALUE is Glide's request for the original size, so the document keeps
            // its own width; any other value, for example 200, becomes a document width of 200f.
            if (width != Integer.MIN_VALUE) {
                val w = width.toFloat()
                // Throws IllegalArgumentException when the document has no root element.
                svg.setDocumentWidth(w)
            }
            if (height != Integer.MIN_VALUE) {
                val h = height.toFloat()
                svg.setDocumentHeight(h)
            }
            SimpleResource(svg)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }

    override fun handles(source: InputStream, options: Options): Boolean {
        // Claims every stream without reading from it, so the SVG parse itself decides whether the
        // data fits.
        return true
    }
}
