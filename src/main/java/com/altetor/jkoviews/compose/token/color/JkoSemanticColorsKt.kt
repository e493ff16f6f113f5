@file:JvmName("JkoSemanticColorsKt")

package com.altetor.jkoviews.compose.token.color

/** Default semantic colours. */
val jkoColors: JkoSemanticColors = JkoSemanticColors()
