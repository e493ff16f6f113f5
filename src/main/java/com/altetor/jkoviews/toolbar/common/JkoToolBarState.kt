/*
 * Holds everything JkoToolBar draws: the icon resource, the title, three colors, the action states
 * and the per-action width ratio. Immutable tells Compose that equal instances never change.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.altetor.jkoviews.toolbar.common.ToolBarStyle.ToolBarColor

@Immutable
data class JkoToolBarState(
    @DrawableRes val navigationIconRes: Int?,
    val title: String?,
    val navigationIconColor: WidgetColor = WidgetColor.Black,
    val titleColor: WidgetColor = WidgetColor.Black,
    val toolBarColor: ToolBarColor = ToolBarColor.White(),
    val actions: List<Widget2State> = listOf(),
    val actionsRatio: Float? = null,
    val navigationIconContentDescription: String? = null
)
