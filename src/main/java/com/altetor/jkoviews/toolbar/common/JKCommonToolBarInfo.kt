/*
 * Describes a toolbar's navigation image, title, colour, action widgets and action ratio; every
 * field is nullable, and only toolBarColor has a non-null default, ToolBarColor.White().
 */
package com.altetor.jkoviews.toolbar.common

data class JKCommonToolBarInfo(
    val navigationImage : WidgetType.Image? = null,
    val title : WidgetType.Text? = null,
    val toolBarColor : ToolBarStyle.ToolBarColor? = ToolBarStyle.ToolBarColor.White(),
    val actions: List<WidgetType>? = null,
    val actionsRatio: Float? = null
)
