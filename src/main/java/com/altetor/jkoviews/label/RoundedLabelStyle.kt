/*
 * Label styles: flat, which ellipsizes by default, or elevated.
 */
package com.altetor.jkoviews.label

sealed class RoundedLabelStyle {
    data class Flat(val isEllipsis: Boolean = true) : RoundedLabelStyle()
    object Elevated : RoundedLabelStyle()

}
