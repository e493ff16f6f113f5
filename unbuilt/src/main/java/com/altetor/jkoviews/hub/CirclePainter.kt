package com.altetor.jkoviews.hub

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import unnamed.b63
import unnamed.jy3
import unnamed.po

class CirclePainter(color: Int) : Painter() {
    private val paint = b63.g()

    /**
     * An infinite intrinsic size means the painter has no preferred size and fills whatever bounds
     * it is given.
     */
    override val intrinsicSize: Size = Size(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    init {
        paint.h(po.f(color))
    }

    override fun DrawScope.onDraw() {
        // Half the smaller side is the radius, so a 40x24 area draws a circle of radius 12.
        val radius = jy3.c(d()) / 2.0f
        val center = o1()
        a1().p().q(radius, center, paint)
    }

}
