/*
 * Tints the vector layers of an ImageView's layered drawable.
 */
package com.altetor.jkoviews.util

import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

fun ImageView.setIconVectorDrawableTint(colorRes: Int) {
    // Does nothing unless the drawable is a LayerDrawable; non-vector layers keep their colors.
    val drawable = drawable as? LayerDrawable
    if (drawable != null) {
        for (index in 0 until drawable.numberOfLayers) {
            val layer = drawable.getDrawable(index)
            if (layer is VectorDrawable) {
                // mutate() gives the layer its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                layer.mutate().setTint(
                    ContextCompat.getColor(
                        context,
                        colorRes,
                    ),
                )
            }
        }
    }
}
