package com.altetor.jkoviews.toolbar.common

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.R

/**
 * Each state becomes one preview, so a new toolbar combination shows up in the preview pane as
 * soon as it is added to this sequence.
 */
class JkoToolBarStateParameterProvider : PreviewParameterProvider<JkoToolBarState> {

    /**
     * A getter, not a stored property, so a fresh sequence is built on every read; the order here
     * is the order the previews appear in.
     */
    override val values: Sequence<JkoToolBarState>
        get() = sequenceOf(
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_dark_v2,
                title = "WebView",
                style = ToolBarStyle.Red,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.White,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.WhiteNoDivider,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.Gray,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_dark_v2,
                title = "首頁",
                style = ToolBarStyle.Black,
            ),
            JkoToolBarState(
                dismissIcon = null,
                title = "首頁",
                style = ToolBarStyle.White,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_dark_v2,
                title = "Pay Pay Style",
                style = ToolBarStyle.White,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_light_v2,
                title = "掃描 QR Code",
                style = ToolBarStyle.Black,
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_default_back,
                title = "收款",
                style = ToolBarStyle.White,
            ),
            JkoToolBarState(
                dismissIcon = null,
                title = "我的",
                style = ToolBarStyle.White,
                endWidget = listOf(
                    Widget2State.Text(text = "設定"),
                )
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_default_back,
                title = "等級權益",
                style = ToolBarStyle.White,
                endWidget = listOf(
                    Widget2State.Image(image = R.drawable.ic_default_share_w),
                )
            ),
            JkoToolBarState(
                dismissIcon = R.drawable.ic_dismiss_light_v2,
                title = "好友聯絡人",
                style = ToolBarStyle.White,
                endWidget = listOf(
                    Widget2State.CircleImage(image = R.drawable.ic_person_24),
                )
            ),
            JkoToolBarState(
                dismissIcon = null,
                title = "好友聯絡人",
                style = ToolBarStyle.White,
                endWidget = listOf(
                    Widget2State.Image(image = R.drawable.ic_person_add_alt_24),
                    Widget2State.CircleUrlImage(
                        imageUrl = "https://images.example/profile/avatar.jpeg",
                        placeHolder = R.drawable.ic_person_24
                    )
                )
            ),
            JkoToolBarState(
                dismissIcon = null,
                title = "好友聯絡人",
                style = ToolBarStyle.White,
                endWidget = listOf(
                    Widget2State.Text(text = "拍照辨識", textSize = 12),
                    Widget2State.Image(image = R.drawable.ic_person_add_alt_24),
                    Widget2State.CircleImage(image = R.drawable.ic_person_24),
                )
            ),
        )
}
