/*
 * Two singleton label types, normal or highlight, as a closed hierarchy.
 */
package com.altetor.jkoviews.label

sealed class RoundedLabelType {
    object Normal : RoundedLabelType()
    object Highlight : RoundedLabelType()
}
