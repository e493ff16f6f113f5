/*
 * Six variants of a text value with an optional title style and optional left and right icons;
 * each variant is an immutable data class, and CustomAmount also carries a styled prefix shown
 * with padding.
 */
package com.altetor.jkoviews.list.detail.shared

import com.altetor.jkoviews.compose.shared.IconType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

/**
 * Every subclass overrides these open properties and passes the same values up to this
 * constructor, so reading them through the base type gives the subclass's values. Because the
 * class is sealed, a `when` over it can be exhaustive without an else branch.
 */
sealed class DetailListRightAccessoryStyle(
    open val text: String,
    open val titleTextStyle: TextStyle? = null,
    open val leftIconType: IconType = IconType.None,
    open val rightIconType: IconType = IconType.None
) {
    /**
     * Data class equality is per variant, so Amount("5") and Points("5") are not equal even with
     * identical fields.
     */
    data class Amount(
        override val text: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None
    ) : DetailListRightAccessoryStyle(text, titleTextStyle, leftIconType, rightIconType)

    /**
     * Positional arguments differ from the other variants here: prefixText comes first and text
     * comes fifth, so use named arguments.
     */
    data class CustomAmount(
        val prefixText: String,
        override val titleTextStyle: TextStyle? = null,
        val prefixTextStyle: TextStyle? = null,
        val prefixTextAndTextPadding: Dp? = null,
        override val text: String,
        val textStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None
    ) : DetailListRightAccessoryStyle(text, titleTextStyle, leftIconType, rightIconType)

    data class SecondarySubhead(
        override val text: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None
    ) : DetailListRightAccessoryStyle(text, titleTextStyle, leftIconType, rightIconType)

    data class PrimarySubhead(
        override val text: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None
    ) : DetailListRightAccessoryStyle(text, titleTextStyle, leftIconType, rightIconType)

    data class Points(
        override val text: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None
    ) : DetailListRightAccessoryStyle(text, titleTextStyle, leftIconType, rightIconType)

    /**
     * Any unset TextStyle stays null, and any unset icon stays IconType.None.
     */
    data class PrimaryBody(
        override val text: String,
        override val titleTextStyle: TextStyle? = null,
        override val leftIconType: IconType = IconType.None,
        override val rightIconType: IconType = IconType.None
    ) : DetailListRightAccessoryStyle(text, titleTextStyle, leftIconType, rightIconType)
}
