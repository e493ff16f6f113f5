/*
 * Draws an amount text field that keeps two versions of its text: the raw string being edited
 * while focused, and a number formatted by rounding down when unfocused. Each edit is filtered to
 * digits and at most one dot, trimmed to the allowed decimal places, stored in rawInput and
 * selectedInputWrapper, and reported as a BigDecimal to state.onFieldChangedListener. Changes to
 * state.inputText are copied into the local state only while the field is unfocused. When
 * unfocused and a suffix placeholder exists, the decoration shows the formatted value plus its
 * suffix; tapping it restores the cursor and asks for focus. The Done key clears focus and reports
 * the value again, and below the row a divider and any error message are drawn.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.altetor.jkoviews.DisabledOrEnabledDivider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.util.UIDesignComponent

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat


/**
 * One formatter is shared by every call to doFormat, so each call overwrites its fraction digit
 * limits; its locale is the default locale at first use.
 */
private val decimalFormatRoundDown: NumberFormat by lazy { createDecimalFormatRoundDown() }

/**
 * RoundingMode.DOWN truncates rather than rounds, so with two fraction digits 1.239 becomes "1.23"
 * and not "1.24".
 */
private fun createDecimalFormatRoundDown() = NumberFormat.getNumberInstance().apply {
    maximumFractionDigits = 2
    roundingMode = RoundingMode.DOWN
}

/**
 * Returns null instead of throwing when format rejects the input, for example when it is not a
 * number.
 */
private fun doFormat(
    input: Any,
    minimumFractionDigits: Int,
    maximumFractionDigits: Int,
    decimalFormat: NumberFormat = decimalFormatRoundDown
): String? {
    // Minimum is set before maximum; NumberFormat lowers the minimum if the new maximum is below
    // it, so the maximum wins when the two conflict.
    decimalFormat.minimumFractionDigits = minimumFractionDigits
    decimalFormat.maximumFractionDigits = maximumFractionDigits
    return runCatching {
        decimalFormat.format(input)
    }.getOrNull()
}

/**
 * Formats with at most two fraction digits unless a different maximum is given; trailing zeros
 * beyond minimumFractionDigits are dropped.
 */
private fun BigDecimal.priceFormat(
    minimumFractionDigits: Int,
    maximumFractionDigits: Int = 2
): String? = doFormat(this, minimumFractionDigits, maximumFractionDigits)

/**
 *  An amount input with an optional prefix text, a placeholder with a currency suffix
 *  and an optional custom action on the right.
 *
 *  Below the editing region it draws a divider and, if set, the error message.
 */
@Composable
@UIDesignComponent(
    uiSpecName = "Data Inputs",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "CommonAmountInput"
)
/**
 * When focusRequester is null an internally remembered requester is used. The visual
 * transformation only affects the inner text field, so it is not applied while the formatted value
 * with its suffix is drawn instead.
 */
fun CommonAmountInput(
    modifier: Modifier = Modifier,
    state: CommonAmountInputState,
    focusRequester: FocusRequester? = null,
    commonAmountInputVisualTransformation: VisualTransformation? = null
) {
    val spaceXXS = spaceXXS()
    val spaceS = spaceS()
    val interactionSource = remember { MutableInteractionSource() }
    // Focus comes from the interaction source passed to BasicTextField; it selects the shown text,
    // the text color and the divider color.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current

    // intends of excessive states:
    // @rawInput stores the pure string (with leading/tailing dots)
    // @selectedInputWrapper wraps the @rawInput to hold/proxy the selection
    val defaultRequester = remember { FocusRequester() }
    // The same requester drives both the text field and the refocus effect below.
    val requester = focusRequester ?: defaultRequester
    // Set by tapping the formatted text; the effect resets it to false so that the next tap
    // changes the key again and relaunches the effect.
    var shouldRefocus by remember { mutableStateOf(false) }
    // Read from state only on first composition; later outside changes arrive through the sync
    // effect below.
    var rawInput by remember { mutableStateOf(state.inputText.orEmpty()) }
    var selectedInputWrapper by remember {
        // Starts with the cursor after the last character.
        mutableStateOf(rawInput.run { TextFieldValue(this, TextRange(length)) })
    }
    // Relaunched on every change of the flag; the run after the reset to false does nothing.
    LaunchedEffect(shouldRefocus) {
        if (shouldRefocus) {
            requester.requestFocus()
            shouldRefocus = false
        }
    }

    // synchronize the field value if it's "passively" loaded in the background
    LaunchedEffect(state.inputText) {
        // A blank but non-null value clears the field, a non-null value replaces it with the
        // cursor at the end, and null leaves the local text untouched. Because the effect is keyed
        // only on inputText, a value skipped while focused is not applied on losing focus unless
        // inputText changes again, though the unfocused display reads state.inputText directly.
        when {
            isFocused -> {} // no synchronizing during composition editing
            state.inputText.isNullOrBlank() && state.inputText != null -> {
                rawInput = ""
                selectedInputWrapper = TextFieldValue("", TextRange.Zero)
            }
            state.inputText != null -> {
                val newContent = state.inputText!!
                rawInput = newContent
                selectedInputWrapper = TextFieldValue(newContent, TextRange(newContent.length))
            }
        }
    }

    // used for visual display only
    val displayedInput = (if (isFocused) rawInput else state.inputText ?: rawInput)
        .let { raw ->
            remember(raw) {
                // Unparsable or empty text gives an empty string. Example with comma grouping:
                // "1234.50" gives "1,234.5", since the minimum of zero fraction digits drops the
                // trailing zero and up to ten digits are kept by truncation.
                raw.toBigDecimalOrNull()
                    ?.priceFormat(minimumFractionDigits = 0, maximumFractionDigits = 10)
                    .orEmpty()
            }
        }

    // The String wrapper logic
    val fieldToDisplay = when {
        // Focused shows the wrapper that carries the user's selection; unfocused builds a new
        // value from the formatted text with a default selection at the start.
        isFocused -> selectedInputWrapper
        else -> TextFieldValue(displayedInput)
    }
    // while not editing, a non-blank value is shown formatted in the secondary color
    val showPlaceHolder = !isFocused && fieldToDisplay.text.isNotBlank()
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The prefix and its spacer appear only when isValidPrefixText is true.
            if (state.isValidPrefixText) {
                Text(
                    text = state.prefixText,
                    modifier = Modifier.padding(bottom = 6.dp),
                    style = JKTextStyle.figureTitleRegular.copy(
                        color = colorResource(id = R.color.foreground_primary_default),
                    )
                )
                Spacer(modifier = Modifier.width(spaceS))
            }
            // Keeps digits and only the first dot, and only when decimals are allowed, so minus
            // signs and grouping commas are dropped. Example: "1.2.3a" keeps indexes 0, 1, 2 and 4
            // and gives "1.23". The listener receives BigDecimal.ZERO when the filtered text
            // cannot be parsed, such as an empty field.
            BasicTextField(
                value = fieldToDisplay,
                onValueChange = { inputWrapper ->
                    val decimalConfig = state.decimalConfig

                    // filter out invalid characters
                    val filteredInput = inputWrapper.text
                        .filterIndexed { index, char ->
                            char.isDigit() ||
                                char == '.' && decimalConfig.allowsDecimal && inputWrapper.text.indexOf('.') == index
                        }
                        .let { currentText ->
                            when (decimalConfig) {
                                is DecimalConfig.Limited -> {
                                    // Only a Limited config trims digits after the dot; text
                                    // without a dot is left whole.
                                    val decimalIndex = currentText.indexOf('.')
                                    if (decimalIndex != -1) {
                                        // The end index is the dot position plus one plus the
                                        // allowed places. Example: "3.14159" with 2 places gives
                                        // substring(0, 4), that is "3.14"; with 0 places "3." is
                                        // kept.
                                        currentText.substring(0, minOf(currentText.length, decimalConfig.maxDecimalPlaces + decimalIndex + 1))
                                    } else {
                                        currentText
                                    }
                                }
                                else -> currentText
                            }
                        }
                    rawInput = filteredInput
                    selectedInputWrapper = inputWrapper.copy(text = filteredInput)

                    state.onFieldChangedListener.invoke(rawInput.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                },
                modifier = Modifier
                    .focusRequester(requester)
                    .weight(1f)
                    .padding(bottom = spaceXXS),
                enabled = state.enabled,
                textStyle = JKTextStyle.figureHeadlineLargeRegular
                    .copy(
                        color = colorResource(
                            if (showPlaceHolder) {
                                // Secondary color marks the formatted, unfocused value.
                                UiForegroundColors.Secondary.value
                            } else {
                                // Primary color applies while editing or when the text is empty.
                                UiForegroundColors.Primary.value
                            }
                        )
                    ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        selectedInputWrapper = TextFieldValue(rawInput, TextRange(rawInput.length))
                        state.onFieldChangedListener.invoke(rawInput.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    }
                ),
                singleLine = true,
                visualTransformation = commonAmountInputVisualTransformation ?: VisualTransformation.None,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    Box(Modifier.fillMaxWidth()) {
                        // the placeholder
                        if (state.placeHolder != null && fieldToDisplay.text.isEmpty()) {
                            // Shown only while the displayed text is empty, so it never overlaps
                            // typed or formatted digits.
                            CommonAmountInputPlaceHolder(
                                modifier = Modifier.fillMaxWidth(),
                                state = state.placeHolder
                            )
                        }

                        // when the field is focused (i.e. the user is editing the field), simply display the editable BasicTextField
                        if (showPlaceHolder && state.placeHolder?.suffixPlaceHolder != null) {
                            // Replaces the inner text field completely, so the editable field is
                            // not composed while this formatted text is shown.
                            TextWithCurrencyAnnotatedString(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Places the cursor after the raw text so editing resumes
                                        // at the end once focus returns and the focused branch
                                        // displays this wrapper.
                                        selectedInputWrapper = TextFieldValue(
                                            rawInput,
                                            TextRange(rawInput.length.coerceIn(0, rawInput.length))
                                        )
                                        // Focus is requested through the effect because the inner
                                        // field, which would normally take the tap, is absent in
                                        // this branch.
                                        shouldRefocus = true
                                    },
                                prefixText = displayedInput,
                                suffixText = state.placeHolder.suffixPlaceHolder,
                                textColorId = R.color.foreground_secondary_default
                            )
                        } else {
                            innerTextField()
                        }
                    }
                }
            )
            // The spacer is added only when a right action is present.
            state.customRightAction?.let {
                Spacer(modifier = Modifier.width(spaceXXL()))
                it.invoke()
            }
        }
        Spacer(modifier = Modifier.height(spaceS))

        /* divider */

        DisabledOrEnabledDivider(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.enabled,
            enabledColor = state.errorMessage
                ?.takeIf { it.isHighlights }
                ?.let {
                    // The error color is used only when the error message has isHighlights set;
                    // otherwise the stroke color follows focus.
                    colorResource(R.color.foreground_status_error)
                } ?: if (isFocused) {
                    colorResource(R.color.stroke_primary_default)
                } else {
                    colorResource(R.color.stroke_secondary_default)
                }
        )

        /* supporting text */
        when (val errorMessage = state.errorMessage) {
            is CommonInputErrorMessage.Text -> {
                // A text error is drawn in the error color under the divider.
                Text(
                    text = errorMessage.text,
                    modifier = Modifier.padding(top = spaceS),
                    style = JKTextStyle.captionRegular.copy(
                        color = colorResource(R.color.foreground_status_error),
                    )
                )
            }
            is CommonInputErrorMessage.Custom -> {
                // Custom error content gets the same top spacing as the text variant.
                Box(Modifier.padding(top = spaceS)) {
                    errorMessage.content()
                }
            }
            // No error message means nothing is drawn under the divider.
            null -> {}
        }
    }
}

/**
 * Shows the placeholder amount and its suffix in the disabled color.
 */
@Composable
private fun CommonAmountInputPlaceHolder(
    modifier: Modifier = Modifier,
    state: CommonInputPlaceHolderState
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextWithCurrencyAnnotatedString(
            prefixText = state.prefixPlaceHolder,
            suffixText = state.suffixPlaceHolder,
            textColorId = R.color.foreground_primary_disabled
        )
    }
}

/**
 * Renders one preview per state supplied by CommonAmountInputStateProvider.
 */
@Composable
@Preview(showBackground = true)
private fun Preview1(
    @PreviewParameter(CommonAmountInputStateProvider::class)
    state: CommonAmountInputState,
) {
    Box(Modifier.fillMaxWidth().padding(spaceL())) {
        CommonAmountInput(state = state)
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview2() {
    // Example: prefix "0.1" and suffix "PHP" are drawn as "0.1 PHP".
    CommonAmountInputPlaceHolder(
        modifier = Modifier.fillMaxWidth(),
        state = CommonInputPlaceHolderState(
            prefixPlaceHolder = "0.1",
            suffixPlaceHolder = "PHP"
        )
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview3() {
    // No input text is given, so the empty field shows the placeholder next to the prefix.
    Box(Modifier.fillMaxWidth().padding(spaceL())) {
        CommonAmountInput(
            state = CommonAmountInputState(
                _prefixText = "1 TWD =",
                onFieldChangedListener = {},
                placeHolder = CommonInputPlaceHolderState(
                    prefixPlaceHolder = "0.1",
                    suffixPlaceHolder = "PHP"
                )
            )
        )
    }
}

/**
 * Shows the given text followed by the currency suffix, which is drawn as a smaller hint
 */
@Composable
fun TextWithCurrencyAnnotatedString(
    modifier: Modifier = Modifier,
    prefixText: String,
    suffixText: String? = null,
    textColorId: Int,
) {
    // The suffix is appended after a space in a smaller style and left out when null or blank;
    // both spans share the color from textColorId.
    Text(
        text = buildAnnotatedString {
            withStyle(JKTextStyle.figureHeadlineLargeRegular.toSpanStyle()) { append(prefixText) }
            suffixText?.takeIf { it.isNotBlank() }?.let {
                withStyle(JKTextStyle.figureSubheadRegular.toSpanStyle()) { append(" $it") }
            }
        },
        modifier = modifier,
        color = colorResource(textColorId),
    )
}
