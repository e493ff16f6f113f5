/*
 * Feeds Compose previews four CommonTextInputWithTitleState values, each pairing an
 * InputTitleState header with an inner CommonTextInputState. The title, subtitle and info-circle
 * icon tinted with a tertiary foreground colour resource are the same in all four. What varies is
 * the hint under the field, whether the header is marked required, and, in the last, pre-filled
 * text. The getter assembles the states as locals and returns them together at the end.
 */
package com.altetor.jkoviews.input.text.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.CommonTextInputWithTitleState

class CommonTextInputWithTitleStateProvider : PreviewParameterProvider<CommonTextInputWithTitleState> {
    /**
     * Recomputed on every read, so each access constructs fresh header and input states and
     * nothing is shared between previews.
     */
    override val values: Sequence<CommonTextInputWithTitleState>
        get() {

            // The header is passed positionally as the first constructor argument while the input
            // state is passed by name. OnlyHighlights here receives only isHighlights = false.
            val state1 = CommonTextInputWithTitleState(
                InputTitleState(
                    title = "標題", subtitle = "副標題", iconType = IconType.Icon(
                        icon = R.drawable.info_circle_outline,
                        tint = R.color.foreground_tertiary_default
                    ),
                    isRequired = true
                ),
                commonTextInputState = CommonTextInputState(
                    placeHolder = InputPlaceHolder.Text("Placeholder"),
                    hint = CommonHintMessage.OnlyHighlights(false)
                )
            )
            // Same header as state1, but with a plain Hint message under the field instead of a
            // highlight-only hint.
            val state2 = CommonTextInputWithTitleState(
                InputTitleState(
                    title = "標題", subtitle = "副標題", iconType = IconType.Icon(
                        icon = R.drawable.info_circle_outline,
                        tint = R.color.foreground_tertiary_default
                    ),
                    isRequired = true
                ),
                commonTextInputState = CommonTextInputState(
                    placeHolder = InputPlaceHolder.Text("Placeholder"),
                    hint = CommonHintMessage.Hint("一般訊息")
                )
            )
            // Omits isRequired, so this header takes InputTitleState's default for that flag. Its
            // hint is a Hint built with isHighlights = true rather than a TextError.
            val state3 = CommonTextInputWithTitleState(
                InputTitleState(
                    title = "標題", subtitle = "副標題", iconType = IconType.Icon(
                        icon = R.drawable.info_circle_outline,
                        tint = R.color.foreground_tertiary_default
                    ),
                ),
                commonTextInputState = CommonTextInputState(
                    placeHolder = InputPlaceHolder.Text("Placeholder"),
                    hint = CommonHintMessage.Hint("錯誤訊息",isHighlights = true)
                )
            )

            // ==========================================
            // 4. 成功訊息 (Success)
            // ==========================================
            val state4 = CommonTextInputWithTitleState(
                InputTitleState(
                    title = "標題", subtitle = "副標題", iconType = IconType.Icon(
                        icon = R.drawable.info_circle_outline,
                        tint = R.color.foreground_tertiary_default
                    ),
                    isRequired = true
                ),
                commonTextInputState = CommonTextInputState(
                    inputText = "已輸入預設文字",
                    placeHolder = InputPlaceHolder.Text("文字"),
                    hint = CommonHintMessage.Success("成功訊息")
                )
            )
            // The argument order here, not the order in which the locals were declared, fixes the
            // order of the previews.
            return sequenceOf(state1, state2, state3, state4)

        }
}
