/*
 * Supplies sample CommonSelectionWithTitleState values for Compose previews. Each sample pairs the
 * same title setup with a different selection state. The samples differ only in result text and
 * hint. The first has an empty result and no hint, so the placeholder case can be seen. The other
 * three share one filled result and carry a Hint, a TextError and a Success message in turn. Every
 * listener is an empty lambda because the samples are only rendered and never receive input.
 */
package com.altetor.jkoviews.input.selection.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleState
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder
import com.altetor.jkoviews.input.shared.InputTitleState
import kotlin.sequences.Sequence

class CommonSelectionWithTitleStateProvider : PreviewParameterProvider<CommonSelectionWithTitleState> {
    /**
     * The getter builds a new sequence and new state objects on every access rather than caching
     * them. All four samples use the same title, subtitle, info icon, boolean flag, chevron icon
     * tinted with the disabled foreground color, and text placeholder. A new sample therefore only
     * needs to change resultText or hint to show another case.
     */
    override val values: Sequence<CommonSelectionWithTitleState>
        get() = sequenceOf(
            CommonSelectionWithTitleState(
                inputTitleState = InputTitleState(
                    "標題",
                    "副標題",
                    IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default),
                    true,
                ),
                commonSelectionState = CommonSelectionState(
                    resultText = "",
                    iconType = IconType.Icon(R.drawable.chevron_down_sm_v2, R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = null,
                    onItemSelectedListener = {},
                ),
            ),
            CommonSelectionWithTitleState(
                inputTitleState = InputTitleState(
                    "標題",
                    "副標題",
                    IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default),
                    true,
                ),
                commonSelectionState = CommonSelectionState(
                    resultText = "已輸入文字",
                    iconType = IconType.Icon(R.drawable.chevron_down_sm_v2, R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = CommonHintMessage.Hint("一般訊息"),
                    onItemSelectedListener = {},
                ),
            ),
            CommonSelectionWithTitleState(
                inputTitleState = InputTitleState(
                    "標題",
                    "副標題",
                    IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default),
                    true,
                ),
                commonSelectionState = CommonSelectionState(
                    resultText = "已輸入文字",
                    iconType = IconType.Icon(R.drawable.chevron_down_sm_v2, R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = CommonHintMessage.TextError("錯誤訊息"),
                    onItemSelectedListener = {},
                ),
            ),
            CommonSelectionWithTitleState(
                inputTitleState = InputTitleState(
                    "標題",
                    "副標題",
                    IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default),
                    true,
                ),
                commonSelectionState = CommonSelectionState(
                    resultText = "已輸入文字",
                    iconType = IconType.Icon(R.drawable.chevron_down_sm_v2, R.color.foreground_primary_disabled),
                    placeHolder = InputPlaceHolder.Text("預設文字"),
                    hint = CommonHintMessage.Success("成功訊息"),
                    onItemSelectedListener = {},
                ),
            ),
        )
}
