/*
 * Supplies sample CommonSelectionState values to the Compose preview, which renders
 * CommonSelection once per value. All five states use the same chevron icon, a no-op listener and
 * the default Wrap width. They vary only the result text, placeholder and hint, so each display
 * branch can be checked side by side.
 */
package com.altetor.jkoviews.input.selection.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder

class CommonSelectionStateProvider : PreviewParameterProvider<CommonSelectionState> {
    /**
     * The getter builds a fresh sequence on each read. The first two states have an empty result
     * and show a placeholder, one long and one short. The next three have a result: a long one
     * with a Hint, a short one with a TextError and one with a Success hint. The long result
     * checks single-line truncation, and the three hint kinds let the underline color branch be
     * compared.
     */
    override val values: Sequence<CommonSelectionState>
        get() = sequenceOf(
            CommonSelectionState(
                resultText = "",
                iconType = IconType.Icon(
                    icon = R.drawable.chevron_down_sm_v2,
                    tint = R.color.foreground_primary_disabled
                ),
                placeHolder = InputPlaceHolder.Text("預設文字"),
                onItemSelectedListener = {},
            ),
            CommonSelectionState(
                resultText = "",
                iconType = IconType.Icon(
                    icon = R.drawable.chevron_down_sm_v2,
                    tint = R.color.foreground_primary_disabled
                ),
                placeHolder = InputPlaceHolder.Text("+63"),
                onItemSelectedListener = {},
            ),
            CommonSelectionState(
                resultText = "已輸入文字已輸入文字已輸入文字已輸入文字",
                iconType = IconType.Icon(
                    icon = R.drawable.chevron_down_sm_v2,
                    tint = R.color.foreground_primary_disabled
                ),
                placeHolder = InputPlaceHolder.Text("預設文字"),
                hint = CommonHintMessage.Hint("一般訊息"),
                onItemSelectedListener = {},
            ),
            CommonSelectionState(
                resultText = "+63",
                iconType = IconType.Icon(
                    icon = R.drawable.chevron_down_sm_v2,
                    tint = R.color.foreground_primary_disabled
                ),
                placeHolder = InputPlaceHolder.Text("預設文字"),
                hint = CommonHintMessage.TextError("錯誤訊息"),
                onItemSelectedListener = {},
            ),
            CommonSelectionState(
                resultText = "已輸入文字",
                iconType = IconType.Icon(
                    icon = R.drawable.chevron_down_sm_v2,
                    tint = R.color.foreground_primary_disabled
                ),
                placeHolder = InputPlaceHolder.Text("預設文字"),
                hint = CommonHintMessage.Success("成功訊息"),
                onItemSelectedListener = {},
            ),
        )
}
