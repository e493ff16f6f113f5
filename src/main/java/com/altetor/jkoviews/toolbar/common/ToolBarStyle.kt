/*
 * Pairs a toolbar background with one widget colour used for the navigation icon and title. Red
 * and Black get WidgetColor.White, while White, WhiteNoDivider and Gray get WidgetColor.Black.
 * ToolBarColor holds the background as a colour resource id, together with whether a divider
 * shows.
 */
package com.altetor.jkoviews.toolbar.common

import com.altetor.jkoviews.R

sealed class ToolBarStyle(
    val toolBarColor: ToolBarColor,
    val widgetColor: WidgetColor,
) {
    object Red : ToolBarStyle(toolBarColor = ToolBarColor.Red, widgetColor = WidgetColor.White)
    object White : ToolBarStyle(
        toolBarColor = ToolBarColor.White(), widgetColor = WidgetColor.Black
    )

    object WhiteNoDivider : ToolBarStyle(toolBarColor = ToolBarColor.White(showDivider = false), widgetColor = WidgetColor.Black)
    object Gray : ToolBarStyle(toolBarColor = ToolBarColor.Gray, widgetColor = WidgetColor.Black)
    object Black : ToolBarStyle(toolBarColor = ToolBarColor.Black, widgetColor = WidgetColor.White)


    /**
     * The color field is a resource id. showDivider defaults to false, and only White turns it on
     * by default.
     */
    sealed class ToolBarColor(open val color: Int, open val showDivider: Boolean = false) {
        object Red : ToolBarColor(color = R.color.background_highlight_default)
        /**
         * A data class, unlike the other background colours, so it can carry a divider flag. Any
         * two White instances with the same flag are equal. WhiteNoDivider passes false here.
         */
        data class White(override val showDivider: Boolean = true) : ToolBarColor(
            color = R.color.background_normal_default, showDivider = showDivider
        )

        object Gray : ToolBarColor(color = R.color.background_screen_default)
        object Black : ToolBarColor(color = R.color.palette_black_50)
    }

}
