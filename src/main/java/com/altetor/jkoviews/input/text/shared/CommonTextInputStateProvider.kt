/*
 * Supplies a fixed series of CommonTextInputState values to Compose's preview tooling, which
 * renders one preview per element of values. The nine states step from a bare placeholder shown
 * with each hint kind, through pre-filled text paired with error, success and highlight hints, to
 * leading and trailing icon slots and a disabled field. Every state keeps the data class defaults
 * for anything it does not name. So the first eight are enabled, and all nine are single-line, use
 * a Done IME action and have a no-op change listener that feeds nothing back into the state.
 */
package com.altetor.jkoviews.input.text.shared

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder

/**
 * Implements PreviewParameterProvider, so a preview function whose parameter names this provider
 * is rendered once for each state, in the order the sequence yields them; inserting a state shifts
 * the position of every state after it.
 */
class CommonTextInputStateProvider : PreviewParameterProvider<CommonTextInputState> {

    /**
     * The getter builds a new sequence and new state objects each time values is read rather than
     * caching them. The leading and trailing lambdas in the eighth state only hold their Icon
     * calls. painterResource runs when the text input invokes the slot during composition, so the
     * drawable is resolved then, at 12.dp, not when the state is constructed.
     */
    override val values: Sequence<CommonTextInputState>
        get() = sequenceOf(
            // 1. 一般訊息 (Hint)
            CommonTextInputState(
                placeHolder = InputPlaceHolder.Text("Placeholder"),
                hint = CommonHintMessage.Hint("一般訊息")
            ),

            // 2. 錯誤訊息 (Error)
            CommonTextInputState(
                placeHolder = InputPlaceHolder.Text("Placeholder"),
                hint = CommonHintMessage.TextError("錯誤訊息")
            ),

            // 3. 成功訊息 (Success)
            CommonTextInputState(
                placeHolder = InputPlaceHolder.Text("Placeholder"),
                hint = CommonHintMessage.Success("成功訊息")
            ),

            // 4. 預設文字/聚焦 (使用 Highlights 狀態)
            CommonTextInputState(
                placeHolder = InputPlaceHolder.Text("Placeholder"),
                hint = CommonHintMessage.OnlyHighlights(isHighlights = true)
            ),

            // ==========================================
            // 進階場景 (情境結合)
            // ==========================================

            // 場景：已輸入 + 錯誤
            CommonTextInputState(
                inputText = "已輸入預設文字",
                placeHolder = InputPlaceHolder.Text("文字"),
                hint = CommonHintMessage.TextError("錯誤訊息")
            ),

            // 場景：已輸入 + 成功
            CommonTextInputState(
                inputText = "已輸入預設文字",
                placeHolder = InputPlaceHolder.Text("文字"),
                hint = CommonHintMessage.Success("成功訊息")
            ),

            CommonTextInputState(
                inputText = "已輸入預設文字",
                placeHolder = InputPlaceHolder.Text("文字"),
                hint = CommonHintMessage.OnlyHighlights(true)
            ),

            // ==========================================
            // 互動與環境場景
            // ==========================================

            CommonTextInputState(
                inputText = "已輸入預設文字",
                placeHolder = InputPlaceHolder.Text("文字"),
                hint = CommonHintMessage.OnlyHighlights(true),
                leadingContent = {
                    Icon(
                        painter = painterResource(R.drawable.chevron_circle_down),
                        contentDescription = "Leading Icon",
                        modifier = Modifier.size(12.dp),
                    )
                },
                trailingContent = {
                    Icon(
                        painter = painterResource(R.drawable.chevron_circle_down),
                        contentDescription = "Trailing Icon",
                        modifier = Modifier.size(12.dp),
                    )
                }
            ),

            CommonTextInputState(
                inputText = "已輸入預設文字 (Disabled)",
                placeHolder = InputPlaceHolder.Text("文字"),
                hint = CommonHintMessage.Hint("Disabled 狀態顯示虛線"),
                enabled = false
            )
        )
}
