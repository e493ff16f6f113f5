/*
 * Describes, as immutable values, what a list row shows at its right edge: text, icons, arrows,
 * chevrons, check marks, checkboxes or switches. Some variants also carry click or toggle
 * callbacks. Because the class is sealed, a renderer can match on its subtypes exhaustively.
 * Variants that implement IButtonTextColor also expose a text color and alignment, which default
 * to Secondary and Start.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.text.style.TextAlign
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.UiForegroundColors

sealed class RightActionState {
    /**
     * The click listener defaults to a no-op. Lambdas compare by reference, so two instances with
     * the same text and icon but different listeners are not equal.
     */
    data class TextImage(
        val text: String,
        val iconType: IconType,
        val onClickedIconListener: () -> Unit = {}
    ) : RightActionState()

    data class HighlightArrow(val text: String) : RightActionState()

    data class TextArrow(
        val text: String,
        override val buttonTextColor: UiForegroundColors = UiForegroundColors.Secondary,
        override val textAlign: TextAlign = TextAlign.Start,
    ) : RightActionState(), IButtonTextColor {
        // Prints every constructor property in declaration order. The ImageText, TextOnly,
        // TextCheck and TextCheckbox overrides below follow the same pattern.
        override fun toString(): String {
            return "TextArrow(text=$text, buttonTextColor=$buttonTextColor, " +
                "textAlign=$textAlign)"
        }
    }

    data class ImageText(
        val iconType: IconType,
        val text: String,
        override val buttonTextColor: UiForegroundColors = UiForegroundColors.Secondary,
        override val textAlign: TextAlign = TextAlign.Start,
    ) : RightActionState(), IButtonTextColor {
        override fun toString(): String {
            return "ImageText(iconType=$iconType, text=$text, buttonTextColor=$buttonTextColor, " +
                "textAlign=$textAlign)"
        }
    }

    data class TextOnly(
        val text: String,
        override val buttonTextColor: UiForegroundColors = UiForegroundColors.Secondary,
        override val textAlign: TextAlign = TextAlign.Start,
    ) : RightActionState(), IButtonTextColor {
        override fun toString(): String {
            return "TextOnly(text=$text, buttonTextColor=$buttonTextColor, " +
                "textAlign=$textAlign)"
        }
    }

    /**
     * Defaults to checked with the check icon shown. isInvisibleCheckIcon hides the icon
     * independently of the isChecked value.
     */
    data class TextCheck(
        val text: String,
        val isChecked: Boolean = true,
        val isInvisibleCheckIcon: Boolean = false,
        override val buttonTextColor: UiForegroundColors = UiForegroundColors.Secondary,
        override val textAlign: TextAlign = TextAlign.Start,
    ) : RightActionState(), IButtonTextColor {
        override fun toString(): String {
            return "TextCheck(text=$text, isChecked=$isChecked, " +
                "isInvisibleCheckIcon=$isInvisibleCheckIcon, buttonTextColor=$buttonTextColor, " +
                "textAlign=$textAlign)"
        }
    }

    /**
     * Unlike TextCheck, this defaults to unchecked, and it adds an isEnabled flag.
     */
    data class TextCheckbox(
        val text: String,
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        override val buttonTextColor: UiForegroundColors = UiForegroundColors.Secondary,
        override val textAlign: TextAlign = TextAlign.Start,
    ) : RightActionState(),IButtonTextColor {
        override fun toString(): String {
            return "TextCheckbox(text=$text, isChecked=$isChecked, isEnabled=$isEnabled, " +
                "buttonTextColor=$buttonTextColor, textAlign=$textAlign)"
        }
    }

    /**
     * The listener has no default, so every caller must pass one; it receives the new checked
     * value.
     */
    data class TextSwitch(
        val text: String,
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        val onCheckedChangeListener: (Boolean) -> Unit
    ) : RightActionState()

    data class LabelOnly(
        val text: String,
    ) : RightActionState()

    data class LabelLegacyUnSupport(
        val text: String,
    ) : RightActionState()

    data class LabelChevron(
        val text: String,
    ) : RightActionState()

    data class TextChevron(
        val text: String,
    ) : RightActionState()

    data class TagCheckbox(
        val text: String,
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
    ) : RightActionState()

    /**
     * Takes the same check defaults as TextCheck but has no color or alignment properties.
     */
    data class TagCheck(
        val text: String,
        val isChecked: Boolean = true,
        val isInvisibleCheckIcon: Boolean = false,
    ) : RightActionState()

    data class LinkArrow(
        val text: String,
    ) : RightActionState()

    /**
     * These payload-free variants are singletons, so equality checks reduce to identity.
     */
    object DotArrow : RightActionState()

    object ChevronOnly : RightActionState()

    object ArrowOnly : RightActionState()

    /**
     * A switch with no text; like TextSwitch, it requires a listener.
     */
    data class SwitchOnly(
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        val onCheckedChangeListener: (Boolean) -> Unit
    ) : RightActionState()

    /**
     * A single `is IButtonTextColor` check lets a renderer read color and alignment from any
     * variant that has them.
     */
    interface IButtonTextColor {
        val buttonTextColor: UiForegroundColors

        val textAlign: TextAlign
    }
}
