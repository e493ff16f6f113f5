/*
 * Builds and draws a Material 3 top app bar from a JKCommonToolBarInfo. createJKCommonToolBarInfo
 * turns plain arguments into that info, giving the title text and navigation image the style's
 * widget color. JKCommonToolBar then reads the info to resolve colors, an optional navigation
 * button, a two-line title and the action widgets. Any part left null is simply not drawn.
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
import androidx.compose.ui.graphics.Color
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

@OptIn(ExperimentalMaterial3Api::class)
@FontScalePreviews
@UIDesignComponent(
    alias = "JKCommonTollBar",
    uiSpecName = "Navigation Bar",
    uiSpecSection = "Bar",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Deprecated(
    message = "Use JkoToolBar instead",
    replaceWith = ReplaceWith("JkoToolBar", "com.altetor.jkoviews.toolbar.common.JkoToolBar")
)
/**
 * Suppresses the lint check on reading screenWidthDp from the configuration, which the actions
 * block uses to size each action.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
@Preview(name = "JKCommonToolBar.kt - JKCommonTollBar")
fun JKCommonToolBar(@PreviewParameter(provider = JKCommonToolBarInfoParameterProvider::class) info: JKCommonToolBarInfo) {

    // Only the white toolbar gets a thin shadow below it
    val elevation = if (info.toolBarColor == ToolBarStyle.ToolBarColor.White(true)) 1.dp else 0.dp

    // Each color is resolved from its own widget's color resource. A null title, navigation image
    // or bar color passes Color.Unspecified for that slot instead.
    val colors = TopAppBarDefaults.topAppBarColors(
        titleContentColor = info.title?.widgetColor?.let { colorResource(it.color) } ?: Color.Unspecified,
        containerColor = info.toolBarColor?.let { colorResource(it.color) } ?: Color.Unspecified,
        navigationIconContentColor = info.navigationImage?.widgetColor?.let { colorResource(it.color) }
            ?: Color.Unspecified
    )

    // Copied into a local val so the null check below smart-casts it to non-null inside the
    // composable lambda.
    val navigationImage = info.navigationImage
    val navigationIcon: @Composable () -> Unit = if (navigationImage != null) {
        {
            // With no click listener set, the button still shows but a tap does nothing.
            IconButton(onClick = { navigationImage.onClickedWidgetListener?.invoke() }) {
                Icon(painter = painterResource(navigationImage.image), contentDescription = "Image")
            }
        }
    } else {
        {}
    }

    // The same elevation drives both the bottom padding and the shadow, so only the white style
    // reserves and draws the 1 dp edge.
    TopAppBar(
        title = {
            info.title?.let { title ->
                Text(
                    text = title.text,
                    fontSize = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = elevation)
            .shadow(elevation = elevation),
        navigationIcon = navigationIcon,
        actions = {
            val screenWidth = LocalConfiguration.current.screenWidthDp
            // Each action may take up to this share of the screen width
            val containerMaxWidth = screenWidth * (info.actionsRatio ?: 0.75f)
            info.actions?.forEach { type ->
                Box(modifier = Modifier.widthIn(max = containerMaxWidth.dp)) {
                    // With a 360 dp screen and no actionsRatio, each action's Box is capped at 270
                    // dp. The cap is per action, so several actions together are not limited to
                    // that width.
                    Widget(type)
                }
            }
        },
        colors = colors
    )
}

fun createJKCommonToolBarInfo(
    title: String? = null,
    @DrawableRes navigationIconRes: Int? = null,
    actions: List<WidgetType>? = null,
    toolBarStyle: ToolBarStyle = ToolBarStyle.White,
    actionsRatio: Float? = null,
    navigationIconOnClickListener: (() -> Unit)? = null
): JKCommonToolBarInfo {
    // A null resource yields no navigation image, so the bar then gets an empty navigation slot.
    val navigationImage = navigationIconRes?.let {
        WidgetType.Image(it, toolBarStyle.widgetColor, navigationIconOnClickListener)
    }
    // A null title yields no Text widget, and the title slot stays blank.
    val text = title?.let {
        WidgetType.Text(text = it, widgetColor = toolBarStyle.widgetColor)
    }
    // Null actions become an empty list, so the bar shows no actions. The bar color comes from the
    // chosen style.
    return JKCommonToolBarInfo(
        navigationImage,
        text,
        toolBarStyle.toolBarColor,
        actions ?: emptyList(),
        actionsRatio
    )
}
