/*
 * Holds a right-side button's label, click callback, the disableTextSp flag and a style type. The
 * style type pairs a color resource with optional icons and works out which trailing icon to show.
 */
package com.altetor.jkoviews

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class RightButtonUIState(
    val text:String,
    val type: RightButtonType = RightButtonType.Secondary(),
    val disableTextSp: Boolean = false,
    val onClick: () -> Unit
) {
    sealed class RightButtonType(
        @ColorRes val color: Int,
        @DrawableRes open val customIcon:Int?,
        @DrawableRes open val leftCustomIcon: Int?
    ) {
        val rightIconRes: Int?
            @DrawableRes
            get() {

                // For example, Primary(customIcon = A, leftCustomIcon = B) returns null here, so
                // only B is used.
                if (leftCustomIcon != null) {
                    // To not stack icons
                    return null
                }

                // With no custom icon, the default chevron is used, so the result is null only
                // when a left icon is set.
                return customIcon ?: R.drawable.chevron_circle_right_outline
            }

        /**
         * The subtypes differ only in their color resource.
         */
        data class Primary(override val customIcon: Int? = null, override val leftCustomIcon: Int? = null) : RightButtonType(R.color.foreground_highlight_default, customIcon, leftCustomIcon)
        data class Secondary(override val customIcon: Int? = null, override val leftCustomIcon: Int? = null) : RightButtonType(R.color.foreground_secondary_default, customIcon, leftCustomIcon)
        data class Link(override val customIcon: Int? = null, override val leftCustomIcon: Int? = null) : RightButtonType(R.color.foreground_link_default, customIcon, leftCustomIcon)
    }
}
