/*
 * Lists each allowed combination of the pill button axes as one enum value. Code that switches on
 * a type reads its four properties rather than its name.
 */
package com.altetor.jkoviews.button

import com.altetor.jkoviews.button.PillButtonSpec.Size
import com.altetor.jkoviews.button.PillButtonSpec.Style
import com.altetor.jkoviews.button.PillButtonSpec.SubVariant
import com.altetor.jkoviews.button.PillButtonSpec.Variant

/** The supported pill button designs: variant, size, style and sub-variant in one value. */
enum class PillButtonType(
    val variant: Variant,
    val size: Size,
    val style: Style,
    val subVariant: SubVariant,
) {
    /**
     * Only eight of the 24 possible combinations exist. Filled appears only as small, secondary
     * and flat, and Inverted only as small, outlined and flat.
     */
    FilledSmallSecondaryFlat(Variant.Filled, Size.Small, Style.Secondary, SubVariant.Flat),
    OutlinedSmallTertiaryElevated(Variant.Outlined, Size.Small, Style.Tertiary, SubVariant.Elevated),
    OutlinedSmallTertiaryFlat(Variant.Outlined, Size.Small, Style.Tertiary, SubVariant.Flat),
    OutlinedSmallInvertedFlat(Variant.Outlined, Size.Small, Style.Inverted, SubVariant.Flat),
    OutlinedLargeSecondaryElevated(Variant.Outlined, Size.Large, Style.Secondary, SubVariant.Elevated),
    OutlinedLargeSecondaryFlat(Variant.Outlined, Size.Large, Style.Secondary, SubVariant.Flat),
    OutlinedLargeTertiaryElevated(Variant.Outlined, Size.Large, Style.Tertiary, SubVariant.Elevated),
    OutlinedLargeTertiaryFlat(Variant.Outlined, Size.Large, Style.Tertiary, SubVariant.Flat),
}
