/*
 * Holds the two corner shapes of the pill buttons as shared values.
 */
package com.altetor.jkoviews.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes of the pill buttons. */
internal object Shapes {
    /**
     * A 50-percent radius is half the shorter side, so a 40dp-tall button gets 20dp corners and
     * fully round ends.
     */
    val PillShape: Shape = RoundedCornerShape(percent = 50)
    val RoundRect: Shape = RoundedCornerShape(8.dp)
}
