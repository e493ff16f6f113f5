package com.altetor.jkoviews.hub

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * The ARGB Int color is converted once into the shared paint.
 */
class RectPainter(
    color: Int, val size: Size
) : Painter() {

    private val paint = Paint().apply {
        this.color = Color(color)
    }

    /**
     * Reports the given size as the intrinsic size, so layout sizes the image to it when no other
     * size is set.
     */
    override val intrinsicSize: Size
        get() = size

    override fun DrawScope.onDraw() {
        // size here is the DrawScope's size, not the painter's
        drawContext.canvas.drawRoundRect(
            0f, 0f, size.width, size.height, 8f, 8f, paint
        )
    }
}
