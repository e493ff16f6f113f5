package com.altetor.jkoviews.input.text.shared

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputPlaceHolder

/**
 * Immutable UI state model for the Common Text Input component.
 *
 * @property inputText The current input text.
 * @property placeHolder The placeholder text/resource.
 * @property hint The hint message shown below the input.
 * @property singleLine Whether the input is single line only.
 * @property enabled Whether the input is enabled.
 * @property titleTextStyle Optional custom text style.
 * @property customKeyboardOptions Custom IME options (e.g. KeyboardType.Number).
 * @property inputFilter Optional lambda to filter characters (e.g., digits only).
 * @property onFieldChangedListener Callback for text changes.
 * @property onImeDone Callback when IME Done action is triggered.
 * @property leadingContent Composable to display before the text field.
 * @property trailingContent Composable to display after the text field.
 */
data class CommonTextInputState(
    val inputText: String? = null,
    val placeHolder: InputPlaceHolder? = null,
    val hint: CommonHintMessage? = null,
    val singleLine: Boolean = true,
    val enabled: Boolean = true,
    val titleTextStyle: TextStyle? = null,
    val customKeyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    val inputFilter: ((String) -> String)? = null,
    val onFieldChangedListener: (String) -> Unit = {},
    val onImeDone : (() -> Unit)? = null,
    val leadingContent: @Composable (() -> Unit)? = null,
    val trailingContent: @Composable (() -> Unit)? = null
)
