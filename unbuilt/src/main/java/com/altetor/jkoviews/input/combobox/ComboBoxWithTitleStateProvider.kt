package com.altetor.jkoviews.input.combobox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.selection.shared.CommonSelectionState
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInputState

/**
 * Feeds the ComboBoxWithTitle previews with one state per case. Each case keeps the same title row
 * and changes only the selection text and the hint messages, so the previews can be compared side
 * by side.
 */
class ComboBoxWithTitleStateProvider: PreviewParameterProvider<ComboBoxWithTitleState> {
    /**
     * This is a getter, so every read builds a fresh sequence and new state objects. Nothing is
     * shared or mutated between preview renders.
     */
    override val values: Sequence<ComboBoxWithTitleState>
        get() = sequenceOf(
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("+63"),
                    hintMessage = CommonHintMessage.OnlyHighlights(false)
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = CommonHintMessage.OnlyHighlights(true)
                ),
                commonHintMessage = CommonHintMessage.OnlyHighlights(false)
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.TextError("錯誤訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.Hint("一般訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.Success("成功訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "+63",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.OnlyHighlights(false)
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "已輸入文字",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.TextError("錯誤訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "已輸入文字",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.Hint("一般訊息")
            ),
            ComboBoxWithTitleState(
                inputTitleState = InputTitleState(title = "Title", subtitle = "Subtitle", iconType = null, isRequired = true),
                commonSelectionState = CommonSelectionState(
                    text = "已輸入文字",
                    rightActionType = IconType.Icon(resId = R.drawable.chevron_down_sm_v2, tintRes = R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ) {},
                statelessTextInputState = CommonTextInputState(
                    text = "",
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hintMessage = null
                ),
                commonHintMessage = CommonHintMessage.Success("成功訊息")
            ),
        )
}
