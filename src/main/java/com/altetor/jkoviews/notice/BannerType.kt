/*
 * Defines a closed set of banner variants that each fix their message color, container color and
 * icon, so callers pass only the text and, for the button variants, a label and a click handler.
 * Every variant uses the same exclamation icon and primary message color. Error variants use the
 * error container and tint, and warning variants use the warning ones. The two button variants
 * also carry a LayoutWeight default and a listener.
 */
package com.altetor.jkoviews.notice

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.LayoutWeight

/**
 * The properties are open so each data subclass can redeclare message in its own primary
 * constructor. That makes message part of the subclass's generated equals, copy and toString.
 */
sealed class BannerType(
    open val message: String,
    @ColorRes open val messageColor: Int,
    @ColorRes open val containerColor: Int,
    open val iconType: IconType,
) {
    /**
     * Error and Warning have no button, and the only difference between them is their color
     * resources.
     */
    data class Error (
        override val message: String,
    ) : BannerType(
        message = message,
        messageColor = R.color.foreground_primary_default,
        containerColor = R.color.background_status_error,
        iconType = IconType.Icon(
            icon = R.drawable.exclamation_circle_fill,
            tint = R.color.foreground_status_error,
        )
    )

    data class Warning (
        override val message: String,
    ) : BannerType(
        message = message,
        messageColor = R.color.foreground_primary_default,
        containerColor = R.color.background_status_warning,
        iconType = IconType.Icon(
            icon = R.drawable.exclamation_circle_fill,
            tint = R.color.foreground_status_warning,
        )
    )

    /**
     * Matches ErrorWithButton field for field except for the warning colors. Adding a field to one
     * without the other makes their shapes diverge.
     */
    data class WarningWithButton (
        override val message: String,
        val buttonText: String,
        val layoutWeight: LayoutWeight = LayoutWeight.Right(
            left = 263.dp,
            right = 1f
        ),
        val onClickedBannerListener: () -> Unit,
    ) : BannerType(
        message = message,
        messageColor = R.color.foreground_primary_default,
        containerColor = R.color.background_status_warning,
        iconType = IconType.Icon(
            icon = R.drawable.exclamation_circle_fill,
            tint = R.color.foreground_status_warning,
        )
    )

    data class ErrorWithButton (
        override val message: String,
        val buttonText: String,
        val layoutWeight: LayoutWeight = LayoutWeight.Right(
            left = 263.dp,
            right = 1f
        ),
        val onClickedBannerListener: () -> Unit,
    ) : BannerType(
        message = message,
        messageColor = R.color.foreground_primary_default,
        containerColor = R.color.background_status_error,
        iconType = IconType.Icon(
            icon = R.drawable.exclamation_circle_fill,
            tint = R.color.foreground_status_error,
        )
    )
}
