/*
 * Exposes one shared JkoStroke built with its default widths of 0.5dp and 1dp.
 */
@file:JvmName("JkoStrokeKt")

package com.altetor.jkoviews.compose.token.stroke

val jkoStroke: JkoStroke =
    JkoStroke()
