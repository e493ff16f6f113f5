/*
 * Supplies sample toolbar configurations to Compose previews through PreviewParameterProvider, so
 * one preview function can render each variant in turn. Each entry is built by
 * createJKCommonToolBarInfo from a title plus an optional navigation icon, style and list of
 * action widgets. The entries cover red, white without divider, gray and black styles, a title
 * with no icon, and action lists that mix text, image, circle image, URL image and a custom
 * composable taken from ComposableSingletonsParameterProviderKt.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import kotlin.sequences.Sequence

/**
 * Built by the preview tooling through its no-argument constructor, so it keeps no state of its
 * own.
 */
class JKCommonToolBarInfoParameterProvider : PreviewParameterProvider<JKCommonToolBarInfo> {
    /**
     * Declared with a getter rather than an initializer, so every read builds a fresh sequence of
     * fourteen configurations.
     */
    override val values: Sequence<JKCommonToolBarInfo>
        get() = sequenceOf(
            createJKCommonToolBarInfo("WebView", R.drawable.ic_dismiss_dark_v2, toolBarStyle = ToolBarStyle.Red),
            createJKCommonToolBarInfo("首頁", R.drawable.ic_dismiss_dark_v2),
            createJKCommonToolBarInfo("首頁", R.drawable.ic_dismiss_dark_v2, toolBarStyle = ToolBarStyle.WhiteNoDivider),
            createJKCommonToolBarInfo("首頁", R.drawable.ic_dismiss_dark_v2, toolBarStyle = ToolBarStyle.Gray),
            createJKCommonToolBarInfo("首頁", R.drawable.ic_dismiss_dark_v2, toolBarStyle = ToolBarStyle.Black),
            createJKCommonToolBarInfo("首頁"),
            createJKCommonToolBarInfo("Pay Pay Style", R.drawable.ic_dismiss_dark_v2,),
            createJKCommonToolBarInfo("掃描 QR Code", R.drawable.ic_dismiss_light_v2, toolBarStyle = ToolBarStyle.Black),
            createJKCommonToolBarInfo("收款", R.drawable.ic_default_back),
            createJKCommonToolBarInfo(
                title = "我的",
                actions = listOf(
                    WidgetType.Text("設定"),
                )
            ),
            createJKCommonToolBarInfo(
                title = "等級權益",
                actions = listOf(
                    WidgetType.Image(R.drawable.ic_default_share_w)
                ),
                navigationIconRes = R.drawable.ic_default_back
            ),
            createJKCommonToolBarInfo(
                title = "街口聯絡人",
                actions = listOf(
                    WidgetType.CircleImage( R.drawable.ic_person_24)
                ),
                navigationIconRes = R.drawable.ic_dismiss_light_v2
            ),
            createJKCommonToolBarInfo(
                title = "街口聯絡人",
                actions = listOf(
                    WidgetType.View(ComposableSingletonsParameterProviderKt.`lambda-313393066`),
                    WidgetType.Image(R.drawable.ic_person_add_alt_24),
                    WidgetType.CircleImage( R.drawable.ic_person_24)
                )
            ),
            createJKCommonToolBarInfo(
                title = "街口聯絡人",
                actions = listOf(
                    WidgetType.Image(R.drawable.ic_person_add_alt_24),
                    WidgetType.CircleUrlImage(imageUrl = "https://images.example/avatars/preview.jpeg",R.drawable.ic_person_24)
                ),
            ),
        )
}
