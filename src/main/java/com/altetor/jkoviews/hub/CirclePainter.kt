/*
 * Compose painter that fills a circle in one ARGB color, centered in its draw area.
 */
package com.altetor.jkoviews.hub

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class CirclePainter(color: Int) : Painter() {
    private val paint = Paint()

    /**
     * An infinite intrinsic size gives no preferred size, so the circle fills whatever bounds the
     * layout grants.
     */
    override val intrinsicSize: Size = Size(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    init {
        paint.color = Color(color)
    }

    override fun DrawScope.onDraw() {
        // For a 40×30 area the radius is 15.
        val radius = size.minDimension / 2.0f
        val center = this.center
        drawContext.canvas.drawCircle(center, radius, paint)
    }

}
