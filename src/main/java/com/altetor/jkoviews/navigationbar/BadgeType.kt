/*
 * A closed set of singletons, so a when over it can be exhaustive.
 */
package com.altetor.jkoviews.navigationbar

/** Which tab of the bottom bar shows the red dot. */
sealed class BadgeType {
    object None : BadgeType()
    object Home : BadgeType()
    object My : BadgeType()
}
