/*
 * Supplies sample data for Compose previews: six MultiRowsCommonTextInputWithTitleState values
 * that share one title and one three-field layout with YYYY, MM and DD placeholders, and differ
 * only in the hint they carry. The class is a PreviewParameterProvider, so a preview that takes
 * its parameter from it renders once for each value, in sequence order. Nothing here holds state.
 * Each read of values builds new objects, and the field listeners do nothing, so the samples stay
 * fixed.
 */
package com.altetor.jkoviews.input.text.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.MultiRowsCommonTextInputWithTitleState

class MultiRowsCommonTextInputWithTitleStateProvider : PreviewParameterProvider<MultiRowsCommonTextInputWithTitleState> {
    /**
     * The property has a getter and no initializer, so it has no backing field, and every access
     * runs the body again and returns a new sequence of newly built states and lambdas. sequenceOf
     * takes its elements as ordinary arguments, so all six states are built as soon as the getter
     * runs, not lazily while the sequence is iterated.
     */
    override val values: Sequence<MultiRowsCommonTextInputWithTitleState>
        get() {
            // Each state gets its own listOf of three CommonTextInputState objects instead of
            // sharing one list, so no two samples point at the same field instances. In every
            // field, the first and third positional arguments are null and the placeholder is
            // InputPlaceHolder.Text with the date part for that position. The listener body is
            // just Unit, so any change reported to it has no effect here. The InputTitleState
            // arguments are the same in all six, so any visible difference between the previews
            // comes from the hint alone, and hint = null is the baseline with no message.
            return sequenceOf(
                MultiRowsCommonTextInputWithTitleState(
                    inputTitleState = InputTitleState("生日", null, null, false),
                    commonTextInputStates = listOf(
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("YYYY"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("MM"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("DD"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                    ),
                    hint = null,
                ),
                MultiRowsCommonTextInputWithTitleState(
                    inputTitleState = InputTitleState("生日", null, null, false),
                    commonTextInputStates = listOf(
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("YYYY"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("MM"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("DD"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                    ),
                    hint = CommonHintMessage.TextError("不可填寫未來日期"),
                ),
                MultiRowsCommonTextInputWithTitleState(
                    inputTitleState = InputTitleState("生日", null, null, false),
                    commonTextInputStates = listOf(
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("YYYY"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("MM"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("DD"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                    ),
                    hint = CommonHintMessage.Hint("一般訊息"),
                ),
                MultiRowsCommonTextInputWithTitleState(
                    inputTitleState = InputTitleState("生日", null, null, false),
                    commonTextInputStates = listOf(
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("YYYY"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("MM"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("DD"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                    ),
                    hint = CommonHintMessage.Success("成功訊息"),
                ),
                MultiRowsCommonTextInputWithTitleState(
                    inputTitleState = InputTitleState("生日", null, null, false),
                    commonTextInputStates = listOf(
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("YYYY"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("MM"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("DD"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                    ),
                    hint = CommonHintMessage.OnlyHighlights(isHighlights = true),
                ),
                MultiRowsCommonTextInputWithTitleState(
                    inputTitleState = InputTitleState("生日", null, null, false),
                    commonTextInputStates = listOf(
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("YYYY"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("MM"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                        CommonTextInputState(
                            null,
                            InputPlaceHolder.Text("DD"),
                            null,
                            onFieldChangedListener = { Unit },
                        ),
                    ),
                    hint = CommonHintMessage.OnlyHighlights(isHighlights = false),
                ),
            )
        }
}
