/*
 * Holds the display data for one tab and maps its tab type and elevation flag to the color and
 * dimension resource IDs that the tab composable resolves.
 */
package com.altetor.jkoviews.tab

import androidx.annotation.DrawableRes
import com.altetor.jkoviews.R

open class JKTabUIState(
    open val id: String,
    open val name: String,
    open val isElevated: Boolean,
    open val tabType: TabType,
    @DrawableRes open val leftIcon: Int? = null,
    @DrawableRes open val rightIcon: Int? = null,
    open val onClick: (JKTabUIState) -> Unit = {}
) {
    enum class TabType {
        Default,
        Active,
        Selected
    }

    // Gives the fill color first and the border color second. Only Default looks at isElevated: an
    // elevated Default tab gets the tertiary stroke, and a flat one gets the secondary stroke.
    val backgroundColors: Pair<Int, Int>
        get() = when (tabType) {
            TabType.Default -> when {
                isElevated -> Pair(R.color.background_normal_default, R.color.stroke_tertiary_default)
                else -> Pair(R.color.background_normal_default, R.color.stroke_secondary_default)
            }
            TabType.Active -> Pair(R.color.background_highlight_default, R.color.transparency)
            TabType.Selected -> Pair(R.color.tab_background_selected, R.color.stroke_highlight_default)
        }

    // Null means the card is drawn with no elevation.
    val cardElevation: Int?
        get() = when {
            isElevated -> R.dimen.shadow_card_background_normal
            else -> null
        }

    // The same color is used for the label and for both icon tints.
    val textColor: Int
        get() = when (tabType) {
            TabType.Default -> R.color.foreground_primary_default
            TabType.Active -> R.color.foreground_inverted_primary_active
            TabType.Selected -> R.color.foreground_highlight_default
        }
}
