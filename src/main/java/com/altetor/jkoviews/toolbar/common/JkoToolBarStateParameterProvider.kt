/*
 * Supplies a fixed list of toolbar states for Compose previews, so the tooling can draw one
 * preview for each of them. Every state is built through styledState, so one ToolBarStyle sets the
 * bar colour and also the matching navigation-icon and title colour. Across the list the states
 * vary the style and the navigation icon resource, including null for no icon. They also vary the
 * action list, from empty up to three mixed Widget2State kinds, including a URL-loaded avatar that
 * falls back to a drawable.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.R

/**
 * Preview parameter source whose values feed any preview that asks for a JkoToolBarState. Adding a
 * state to the sequence adds one more rendered preview.
 */
class JkoToolBarStateParameterProvider : PreviewParameterProvider<JkoToolBarState> {

    /**
     * A getter, not a stored property, so each read calls sequenceOf again and builds all fourteen
     * states anew. Entries with the same title differ only in style or actions. This lets each bar
     * style and action mix be compared with the other inputs held fixed. Passing null for
     * navigationIconRes gives the no-icon case.
     */
    override val values: Sequence<JkoToolBarState>
        get() = sequenceOf(
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_dark_v2,
                title = "WebView",
                style = ToolBarStyle.Red,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.White,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.WhiteNoDivider,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.Gray,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.Black,
            ),
            styledState(
                navigationIconRes = null,
                title = "首頁",
                style = ToolBarStyle.White,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_dark_v2,
                title = "Pay Pay Style",
                style = ToolBarStyle.White,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_light_v2,
                title = "掃描 QR Code",
                style = ToolBarStyle.Black,
            ),
            styledState(
                navigationIconRes = R.drawable.ic_default_back,
                title = "收款",
                style = ToolBarStyle.White,
            ),
            styledState(
                navigationIconRes = null,
                title = "我的",
                style = ToolBarStyle.White,
                actions = listOf(
                    Widget2State.Text(text = "設定"),
                )
            ),
            styledState(
                navigationIconRes = R.drawable.ic_default_back,
                title = "等級權益",
                style = ToolBarStyle.White,
                actions = listOf(
                    Widget2State.Image(image = R.drawable.ic_default_share_w),
                )
            ),
            styledState(
                navigationIconRes = R.drawable.ic_dismiss_light_v2,
                title = "好友聯絡人",
                style = ToolBarStyle.White,
                actions = listOf(
                    Widget2State.CircleImage(image = R.drawable.ic_person_24),
                )
            ),
            styledState(
                navigationIconRes = null,
                title = "好友聯絡人",
                style = ToolBarStyle.White,
                actions = listOf(
                    Widget2State.Image(image = R.drawable.ic_person_add_alt_24),
                    Widget2State.CircleUrlImage(
                        imageUrl = "https://images.example/profile/avatar.jpeg",
                        placeHolder = R.drawable.ic_person_24
                    )
                )
            ),
            styledState(
                navigationIconRes = null,
                title = "好友聯絡人",
                style = ToolBarStyle.White,
                actions = listOf(
                    Widget2State.Text(text = "拍照辨識", textSize = 12),
                    Widget2State.Image(image = R.drawable.ic_person_add_alt_24),
                    Widget2State.CircleImage(image = R.drawable.ic_person_24),
                )
            ),
        )
}

/** A state whose bar colour and icon / title colours all come from one [ToolBarStyle]. */
private fun styledState(
    navigationIconRes: Int?,
    title: String?,
    style: ToolBarStyle,
    actions: List<Widget2State> = listOf(),
) = JkoToolBarState(
    navigationIconRes = navigationIconRes,
    title = title,
    navigationIconColor = style.widgetColor,
    titleColor = style.widgetColor,
    toolBarColor = style.toolBarColor,
    actions = actions,
)
