@file:JvmName("JkoBaseColorsKt")

package com.altetor.jkoviews.compose.token.color

/** Common palette entry point. */
val jkoPalette: JkoBaseColors = JkoBaseColors
