/*
 * Draws a Material 3 top app bar from a JkoToolBarState: an optional title, an optional navigation
 * icon button and a row of action widgets, colored from the resource ids held in the state. The
 * JkoToolBarState function builds that state from one ToolBarStyle, copying its widgetColor into
 * both the navigation icon and title colors. Clicks come back through two optional callbacks:
 * navigation clicks pass nothing, and action clicks pass the action's index in state.actions.
 */
package com.altetor.jkoviews.toolbar.common

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.util.FontScalePreviews
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * The opt-in is required because TopAppBar and TopAppBarDefaults are marked experimental in
 * material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@UIDesignComponent(
    uiSpecName = "Navigation Bar",
    uiSpecSection = "Bar",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "JkoToolBar"
)
@Composable
@Preview(name = "JkoToolBar.kt - JkoToolBar")
@FontScalePreviews
@SuppressLint("ConfigurationScreenWidthHeight")
fun JkoToolBar(
    @PreviewParameter(JkoToolBarStateParameterProvider::class) state: JkoToolBarState,
    onNavigationClick: (() -> Unit)? = null,
    onActionClick: ((Int) -> Unit)? = null
) {
    // Only the White(true) bar color gets a 1dp bottom shadow
    val elevation = if (state.toolBarColor == ToolBarStyle.ToolBarColor.White(true)) 1.dp else 0.dp
    // The modifier pads the bottom by the same amount as the shadow. With White(true) the bar
    // reserves 1dp beneath itself for the shadow, and with any other color both are 0dp.
    TopAppBar(
        title = {
            state.title?.let {
                // A long title wraps to at most two lines and then ends in an ellipsis.
                Text(it, fontSize = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
        },
        navigationIcon = state.navigationIconRes?.let { iconRes ->
            @Composable {
                // The button is shown whenever navigationIconRes is set, even with no callback, in
                // which case a tap does nothing. A null icon passes an empty slot instead.
                IconButton(onClick = { onNavigationClick?.invoke() }) {
                    Icon(painterResource(iconRes), contentDescription = state.navigationIconContentDescription)
                }
            }
        } ?: @Composable {},
        actions = {
            val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
            val actionsRatio = state.actionsRatio ?: .75f
            val maxElemWidth = screenWidth * actionsRatio
            state.actions.forEachIndexed { i, act ->
                Box(modifier = Modifier.widthIn(max = maxElemWidth.dp)) {
                    // Each action gets its own box capped at screenWidthDp times actionsRatio. On
                    // a 400dp screen with the default .75, each action may be up to 300dp wide.
                    // The cap applies to each action separately, not to all of them together.
                    Widget2(act) {
                        // The index passed back is the position of this action in state.actions.
                        onActionClick?.invoke(i)
                    }
                }
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = elevation)
            .shadow(elevation),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(state.toolBarColor.color),
            navigationIconContentColor = colorResource(state.navigationIconColor.color),
            titleContentColor = colorResource(state.titleColor.color)),
    )
}

/**
 * This shares its name with the data class so callers can pass one style instead of three colors.
 * The body resolves to the data class constructor because its named parameters differ from this
 * function's.
 */
fun JkoToolBarState(
    @DrawableRes navigationIconRes: Int?,
    title: String?,
    style: ToolBarStyle = ToolBarStyle.White,
    actions: List<Widget2State> = listOf(),
    /**
     * Scales the screen width to the maximum width of each action.
     * The default value of `null` represents .75, which lets each action
     * take up to three quarters of the screen width.
     */
    actionsRatio: Float? = null,
    navigationIconContentDescription: String? = null
) = JkoToolBarState(
    navigationIconRes = navigationIconRes,
    title = title,
    navigationIconColor = style.widgetColor,
    titleColor = style.widgetColor,
    toolBarColor = style.toolBarColor,
    actions = actions,
    actionsRatio = actionsRatio,
    navigationIconContentDescription = navigationIconContentDescription,
)
