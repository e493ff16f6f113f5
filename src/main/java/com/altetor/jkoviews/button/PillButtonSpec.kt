/*
 * Groups the independent design axes that a pill button is built from: size, variant, sub-variant
 * and style. Only Size carries values; the others are plain choices.
 */
package com.altetor.jkoviews.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.style.JKTextStyle

/** The axes a [PillButtonType] is made of. */
object PillButtonSpec {
    /**
     * Each size fixes both the icon size and the label text style, so these two change together.
     */
    enum class Size(val iconSize: Dp, val textStyle: TextStyle) {
        Large(20.dp, JKTextStyle.titleEmphasized),
        Small(16.dp, JKTextStyle.captionEmphasized),
    }

    enum class Variant { Filled, Outlined }

    enum class SubVariant { Elevated, Flat }

    enum class Style { Secondary, Tertiary, Inverted }
}
