/*
 * Feeds seven sample CommonAmountInputState values to Compose previews through
 * PreviewParameterProvider. The samples cover these cases: a "1 TWD =" prefix with "0.1"/"PHP"
 * placeholders, with and without an error text; a "TWD" prefix with a "0" placeholder and no
 * suffix, with and without an error; the same with starting text "2000.93"; one with right-side
 * content; and one whose error is custom composable content with highlighting turned off. Every
 * sample passes an empty change listener.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Internal, so only code in this module can use it as a preview parameter source.
 */
internal class CommonAmountInputStateProvider : PreviewParameterProvider<CommonAmountInputState> {
    /**
     * Written as a getter, so each read builds a fresh sequence of new state objects rather than
     * returning stored ones. The order of the entries sets the order in which previews receive
     * them, and the first two differ only by their error message. Likewise, the third and fourth
     * differ only by their error message.
     */
    override val values: Sequence<CommonAmountInputState>
        get() = sequenceOf(
            CommonAmountInputState(
                _prefixText = "1 TWD =",
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0.1",
                    suffixPlaceHolder = "PHP"
                ),
                onFieldChangedListener = { // for idea preview
                }
            ),
            CommonAmountInputState(
                _prefixText = "1 TWD =",
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0.1",
                    suffixPlaceHolder = "PHP"
                ),
                errorMessage = CommonInputErrorMessage.Text("單筆代收付金額（含手續費）不可以超過 2 萬元"),
                onFieldChangedListener = { // for idea preview
                }
            ),
            CommonAmountInputState(
                _prefixText = "TWD", // currency
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0",
                    suffixPlaceHolder = null
                ),
                onFieldChangedListener = { // for idea preview
                }
            ),
            CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0",
                    suffixPlaceHolder = null
                ),
                errorMessage = CommonInputErrorMessage.Text("單筆代收付金額（含手續費）不可以超過 2 萬元"),
                onFieldChangedListener = { // for idea preview
                }
            ),
            CommonAmountInputState(
                _prefixText = "TWD",
                inputText = "2000.93",
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0",
                    suffixPlaceHolder = null
                ),
                errorMessage = CommonInputErrorMessage.Text("單筆代收付金額（含手續費）不可以超過 2 萬元"),
                onFieldChangedListener = { // for idea preview
                }
            ),
            CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0",
                    suffixPlaceHolder = null
                ),
                errorMessage = CommonInputErrorMessage.Text("單筆代收付金額（含手續費）不可以超過 2 萬元"),
                customRightAction = {
                    feeFreeLabel()
                },
                onFieldChangedListener = { // for idea preview
                }
            ),
            CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0",
                    suffixPlaceHolder = null
                ),
                errorMessage = CommonInputErrorMessage.Custom(
                    content = {
                        enableAutoSaveButton()
                    },
                    isHighlights = false
                ),
                customRightAction = {
                    autoSaveAmountPreview()
                },
                onFieldChangedListener = { // for idea preview
                }
            ),
        )
}
