/*
 * Renders a sample PlainTextList of four rows, each pairing a title with a different
 * RightActionState: text only, a drawable icon with text, an async image with text, and text
 * followed by a drawable icon. The first row's text is long, and both drawable icons use the same
 * drawable and color resource.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.list.shared.RightActionState

/**
 * The ColumnScope receiver means this lambda can only be invoked from inside a column's content
 * block.
 */
internal val plainTextListSample: @Composable ColumnScope.() -> Unit = @Composable {
    val listRightState =
        listOf<PlainTextState>(
            PlainTextState(
                title = "受款方式",
                rightActionState = RightActionState.TextOnly(
                    text = "銀行帳戶 / 電子錢包收款銀行帳戶 / 電子錢包收款銀行帳戶 / 電子錢包收款",
                    buttonTextColor = UiForegroundColors.ButtonTextColor.NormalPrimary
                )
            ),
            PlainTextState(
                title = "付款方式",
                rightActionState = RightActionState.ImageText(
                    iconType = IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_primary_default),
                    text = "範例帳戶",
                    buttonTextColor = UiForegroundColors.ButtonTextColor.NormalPrimary
                )
            ),
            PlainTextState(
                title = "預計到帳金額",
                rightActionState = RightActionState.ImageText(
                    iconType = IconType.AsyncImage(""),
                    text = "PHP 3,560",
                    buttonTextColor = UiForegroundColors.ButtonTextColor.NormalPrimary
                )
            ),
            PlainTextState(
                title = "付款金額",
                rightActionState = RightActionState.TextImage(
                    text = "TWD 2,050",
                    iconType = IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_primary_default),
                )
            )
        )
    // fillMaxWidth makes the list take the full width its parent allows; the rows are passed in
    // the order built above.
    PlainTextList(modifier = Modifier.fillMaxWidth(), list = listRightState)
}
