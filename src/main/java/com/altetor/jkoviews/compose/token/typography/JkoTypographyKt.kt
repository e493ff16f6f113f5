/*
 * Exposes the default type scale as a top-level value, seen from Java as a static on
 * JkoTypographyKt, plus a helper that builds sans-serif styles.
 */
@file:JvmName("JkoTypographyKt")

package com.altetor.jkoviews.compose.token.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Default type scale. */
val jkoTypography: JkoTypography = JkoTypography()

/**
 * For example, sansSerif(FontWeight.Bold, 16) gives a bold 16sp system sans-serif style, with
 * every other TextStyle field left unset.
 */
internal fun sansSerif(weight: FontWeight, fontSize: Int): TextStyle =
    TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = weight, fontSize = fontSize.sp)
