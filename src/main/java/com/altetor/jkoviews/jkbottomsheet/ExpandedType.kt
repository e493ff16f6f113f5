/*
 * Names three expansion states: half, full or collapsed.
 */
package com.altetor.jkoviews.jkbottomsheet

enum class ExpandedType {
    HALF, FULL, COLLAPSED
}
