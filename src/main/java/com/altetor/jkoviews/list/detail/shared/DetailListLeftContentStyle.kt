/*
 * Models a list row's left content as one of four variants that share a title, an optional text
 * style and two icon slots. Each variant passes these to the base constructor, so code can read
 * them through the base type and pick styling by variant.
 */
package com.altetor.jkoviews.list.detail.shared

import com.altetor.jkoviews.compose.shared.IconType
import androidx.compose.ui.text.TextStyle

/**
 * Being sealed, its subclasses can only be declared in this package and module.
 */
sealed class DetailListLeftContentStyle(
    open val title: String,
    open val titleTextStyle: TextStyle? = null,
    open val leftIconType: IconType = IconType.None,
    open val rightIconType: IconType = IconType.None,
) {
    data class Primary(
        override val title: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None,
    ): DetailListLeftContentStyle(title, titleTextStyle, leftIconType, rightIconType)

    /**
     * Data-class equality also compares the class, so SecondaryBody("A") never equals
     * Primary("A").
     */
    data class SecondaryBody(
        override val title: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None,
    ): DetailListLeftContentStyle(title, titleTextStyle, leftIconType, rightIconType)

    data class SecondarySubhead(
        override val title: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None,
    ): DetailListLeftContentStyle(title, titleTextStyle, leftIconType, rightIconType)

    /**
     * An omitted style stays null and omitted icons use IconType.None.
     */
    data class TertiarySubhead(
        override val title: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None,
    ): DetailListLeftContentStyle(title, titleTextStyle, leftIconType, rightIconType)
}
