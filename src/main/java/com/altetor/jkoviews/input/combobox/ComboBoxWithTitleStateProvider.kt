/*
 * Supplies Compose preview tooling with fixed ComboBoxWithTitleState samples, so a preview can be
 * drawn once per sample without live data. Every sample has the same required title with subtitle
 * and no icon, an empty text field, and a selection row with the same chevron icon in the disabled
 * tint. The samples differ only in the selection's result text and in which hint is attached.
 * Together they cover the empty and filled states against the highlight-only, error, plain hint
 * and success messages. Each sample is built from literals, and no state is shared or changed
 * between samples.
 */
package com.altetor.jkoviews.input.combobox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.selection.shared.CommonSelectionState
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInputState

class ComboBoxWithTitleStateProvider: PreviewParameterProvider<ComboBoxWithTitleState> {
    /**
     * Declared as a getter, so every read builds a new sequence of eight new state objects instead
     * of reusing cached ones. The order only decides how the previews are listed. The first sample
     * is the only one that sets hints on the inner parts: the selection gets
     * OnlyHighlights(false), the text field gets OnlyHighlights(true), and the selection
     * placeholder is +63 instead of the shared placeholder text. Samples two to four leave
     * resultText empty and attach TextError, Hint and Success as the outer hint. Samples six to
     * eight repeat those three with resultText filled, so each message style appears once over a
     * placeholder and once over a value. Sample five sets resultText to +63, the text the first
     * sample shows as a placeholder, so the two can be compared. Every CommonSelectionState
     * receives a trailing empty lambda as its last argument, which gives its function parameter a
     * no-op.
     */
    override val values: Sequence<ComboBoxWithTitleState>
        get() = sequenceOf(
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("+63"),
                    hint = CommonHintMessage.OnlyHighlights(false)
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = CommonHintMessage.OnlyHighlights(true)
                ),
                hint = CommonHintMessage.OnlyHighlights(false)
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.TextError("錯誤訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.Hint("一般訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.Success("成功訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "+63",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.OnlyHighlights(false)
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "已輸入文字",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.TextError("錯誤訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "已輸入文字",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.Hint("一般訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    resultText = "已輸入文字",
                    iconType = IconType.Icon(icon = R.drawable.chevron_down_sm_v2, tint = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ) {},
                commonTextInputState = CommonTextInputState(
                    inputText = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null
                ),
                hint = CommonHintMessage.Success("成功訊息")
            ),
        )
}
