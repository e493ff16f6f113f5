/*
 * Defines a set of text styles for Compose as one immutable holder whose properties are ready-made
 * TextStyle values. Each style is built at construction by sansSerif from a JkoFontWeight constant
 * and a font size. Callers read a style by its property name. Because it is a data class with
 * defaults, a variant with a few styles replaced can be made with copy or with named constructor
 * arguments, and every other style keeps its default.
 */
package com.altetor.jkoviews.compose.token.typography

import androidx.compose.runtime.Immutable
import unnamed.JkoFontWeight
import androidx.compose.ui.text.TextStyle

@Immutable
data class JkoTypography(
    val displayEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedDisplay, fontSize = 40),
    val displayRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularDisplay, fontSize = 40),
    val headlineLargeEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 32),
    val headlineLargeRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 32),
    val headlineSmallEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 20),
    val headlineSmallRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 20),
    val bodyEmphasized: TextStyle = sansSerif(weight= JkoFontWeight.emphasizedHeadline, fontSize = 16),
    val bodyRegular: TextStyle = sansSerif(weight= JkoFontWeight.regularHeadline, fontSize = 16),
    val titleEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 15),
    val titleRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 15),
    val subheadEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 14),
    val subheadRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 14),
    val captionEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 13),
    val captionRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 13),
    val labelEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 12),
    val labelRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 12),
    val tinyEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 11),
    val tinyRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 11),

    val figureDisplayEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedDisplay, fontSize = 40),
    val figureDisplayRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularDisplay, fontSize = 40),
    val figureHeadlineLargeEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 32),
    val figureHeadlineLargeRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 32),
    val figureHeadlineSmallEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 20),
    val figureHeadlineSmallRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 20),
    val figureBodyEmphasized: TextStyle = sansSerif(weight= JkoFontWeight.emphasizedHeadline, fontSize = 16),
    val figureBodyRegular: TextStyle = sansSerif(weight= JkoFontWeight.regularHeadline, fontSize = 16),
    val figureTitleEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 15),
    val figureTitleRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 15),
    val figureSubheadEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 14),
    val figureSubheadRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 14),
    val figureCaptionEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 13),
    val figureCaptionRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 13),
    val figureLabelEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 12),
    val figureLabelRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 12),
    val figureTinyEmphasized: TextStyle = sansSerif(weight = JkoFontWeight.emphasizedHeadline, fontSize = 11),
    val figureTinyRegular: TextStyle = sansSerif(weight = JkoFontWeight.regularHeadline, fontSize = 11),
)
