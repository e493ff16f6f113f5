/*
 * Badge corner placements, including two diagonal corner pairs.
 */
package com.altetor.jkoviews.badge

enum class CornerPosition {
    Start,
    End,
    TopStart,
    TopEnd,
    BottomStart,
    BottomEnd,
    TopStartAndBottomEnd,
    TopEndAndBottomStart
}
