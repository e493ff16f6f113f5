/*
 * Lists the twelve fixed tooltip positions as singleton objects.
 */
package com.altetor.jkoviews.tooltips

/**
 * Positional directions of a tooltip.
 */
sealed class Direction {
    object TopLeft : Direction()
    object TopCenter : Direction()
    object TopRight : Direction()
    object RightTop : Direction()
    object RightCenter : Direction()
    object RightBottom : Direction()
    object BottomRight : Direction()
    object BottomCenter : Direction()
    object BottomLeft : Direction()
    object LeftBottom : Direction()
    object LeftCenter : Direction()
    object LeftTop : Direction()
}
