/*
 * Maps a closed set of toolbar widget colours to Android colour resource IDs, each one a singleton
 * object read through its color property.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import com.altetor.jkoviews.R

@StabilityInferred(parameters = 1)
sealed class WidgetColor(
    @ColorRes open val color: Int,
) {
    @StabilityInferred(parameters = 1)
    object White :
        WidgetColor(
            color = android.R.color.white,
        )

    /**
     * Black resolves to the app's primary foreground colour resource, not to a platform black.
     */
    @StabilityInferred(parameters = 1)
    object Black :
        WidgetColor(
            R.color.foreground_primary_default,
        )

    @StabilityInferred(parameters = 1)
    object Label :
        WidgetColor(
            R.color.foreground_label_default,
        )
}
