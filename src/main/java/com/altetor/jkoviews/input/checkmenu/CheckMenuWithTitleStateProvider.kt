/*
 * Supplies sample CheckMenuWithTitleState values to Compose previews through
 * PreviewParameterProvider, which renders an annotated preview once for each element of values.
 * All three samples share the same required title with subtitle and info icon and the same three
 * options, and differ only in selection, orientation and hint. Together they cover an unselected
 * horizontal menu with no hint, a horizontal menu with the first option selected and an error
 * hint, and a vertical menu with the first option selected and a success hint.
 */
package com.altetor.jkoviews.input.checkmenu

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputTitleState

class CheckMenuWithTitleStateProvider : PreviewParameterProvider<CheckMenuWithTitleState> {
    /**
     * Order matters because each preview instance takes its state from this sequence by position.
     * Only the first sample leaves hint at its default of null, so it is the one preview without a
     * hint message.
     */
    override val values: Sequence<CheckMenuWithTitleState> = sequenceOf(
            CheckMenuWithTitleState(
                inputTitleState = InputTitleState(
                    title = "標題",
                    subtitle = "副標題",
                    iconType = IconType.Icon(icon = R.drawable.info_circle_outline, tint = R.color.foreground_tertiary_default),
                    isRequired = true
                ),
                options = listOf(
                    CheckMenuOptionState("選項", false),
                    CheckMenuOptionState("選項", false),
                    CheckMenuOptionState("選項", false)
                ),
                orientation = CheckMenuOrientation.HORIZONTAL
            ),
            CheckMenuWithTitleState(
                inputTitleState = InputTitleState(
                    title = "標題",
                    subtitle = "副標題",
                    iconType = IconType.Icon(icon = R.drawable.info_circle_outline, tint = R.color.foreground_tertiary_default),
                    isRequired = true
                ),
                options = listOf(
                    CheckMenuOptionState("選項", isSelected = true),
                    CheckMenuOptionState("選項", false),
                    CheckMenuOptionState("選項", false)
                ),
                orientation = CheckMenuOrientation.HORIZONTAL,
                hint = CommonHintMessage.TextError(text = "錯誤訊息")
            ),
            CheckMenuWithTitleState(
                inputTitleState = InputTitleState(
                    title = "標題",
                    subtitle = "副標題",
                    iconType = IconType.Icon(icon = R.drawable.info_circle_outline, tint = R.color.foreground_tertiary_default),
                    isRequired = true
                ),
                options = listOf(
                    CheckMenuOptionState("選項", isSelected = true),
                    CheckMenuOptionState("選項", false),
                    CheckMenuOptionState("選項", false)
                ),
                orientation = CheckMenuOrientation.VERTICAL,
                hint = CommonHintMessage.Success(text = "成功訊息")
            )
        )
}
