/*
 * Builds a Compose text input: an optional leading slot, a text field, an optional trailing slot,
 * then a divider and an optional hint below. The field keeps its own TextFieldValue. User edits
 * pass through onInputValueChanged, which filters the text, clamps the cursor and then notifies
 * the state's listener. External text is copied in only while the field is unfocused. The row's
 * measured width is written into lineCount after layout, and the divider is drawn at that width
 * once it is at least one pixel. Pressing IME Done clears focus, which lets the sync effect run,
 * and then calls onImeDone.
 */
package com.altetor.jkoviews.input.text.shared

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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.altetor.jkoviews.DisabledOrEnabledDivider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.compose.theme.JkoTheme
import com.altetor.jkoviews.input.shared.CommonInputDefaultPlaceHolder
import com.altetor.jkoviews.input.shared.CommonTextInputHintFactory

import kotlin.math.min

/**
 * Keeps the text in local state instead of reading state.inputText on every frame, so the cursor
 * and selection survive recompositions while the user types.
 */
@Composable
fun CommonTextInput(
    modifier: Modifier = Modifier,
    state: CommonTextInputState,
    focusRequester: FocusRequester? = null,
) {
    val titleTextStyle = state.titleTextStyle ?: JkoTheme.typography.headlineSmallRegular
    val density = LocalDensity.current
    // Despite its name, this holds the row width in pixels; it stays 0 until the first layout
    // pass, so the divider is hidden on the first frame.
    val lineCount = remember { mutableIntStateOf(0) }
    val internalInteractionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // Derived from the same interaction source handed to BasicTextField, and used as a key of the
    // sync effect below.
    val isFocused by internalInteractionSource.collectIsFocusedAsState()
    // The remember block seeds the value only once from the initial inputText; later external
    // changes arrive only through the effect.
    val internalTextFieldValue = remember { mutableStateOf(TextFieldValue(state.inputText.orEmpty())) }

    // Sync the external text into the field only while the user is not editing it
    LaunchedEffect(isFocused, state.inputText) {
        if (isFocused.not()) {
            val currentText = state.inputText.orEmpty()
            if (currentText != internalTextFieldValue.value.text) {
                // Puts the cursor at the end, so "abc" gets TextRange(3); because the effect is
                // keyed on focus too, losing focus pulls in the latest external text.
                internalTextFieldValue.value = TextFieldValue(
                    text = currentText,
                    selection = TextRange(currentText.length)
                )
            }
        }
    }

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates -> onWidthMeasured(lineCount, coordinates) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            state.leadingContent?.let {
                it.invoke()
                Spacer(modifier = Modifier.width(spaceS()))
            }

            BasicTextField(
                value = internalTextFieldValue.value,
                onValueChange = { inputValue ->
                    onInputValueChanged(
                        state = state,
                        internalTextFieldValue = internalTextFieldValue,
                        inputValue = inputValue
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .then(
                        focusRequester?.let { requester ->
                            Modifier.focusRequester(requester)
                        } ?: Modifier
                    ),
                enabled = state.enabled,
                textStyle = titleTextStyle.copy(
                    color = if (state.enabled) {
                        colorResource(id = R.color.foreground_primary_default)
                    } else {
                        colorResource(id = R.color.foreground_secondary_default)
                    }
                ),
                singleLine = state.singleLine,
                keyboardOptions = state.customKeyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.onImeDoneAction(state, this)
                    }
                ),
                interactionSource = internalInteractionSource,
                decorationBox = { innerTextField ->
                    composePlaceholder(
                        state = state,
                        internalTextFieldValue = internalTextFieldValue,
                        innerTextField = innerTextField
                    )
                }
            )

            state.trailingContent?.let {
                Spacer(modifier = Modifier.width(spaceS()))
                it.invoke()
            }
        }
        Spacer(modifier = Modifier.height(spaceS()))
        // Hides the divider until the row has a measured width of at least one pixel.
        if (1 <= lineCount.value) {
            val dividerColor = when {
                // The branches are checked in order, so a highlighted hint wins over the disabled
                // state; a disabled field with a highlighted hint still gets the error colour.
                state.hint?.isHighlights == true -> {
                    colorResource(id = R.color.foreground_status_error)
                }

                state.enabled.not() -> {
                    colorResource(id = R.color.stroke_secondary_default)
                }

                else -> {
                    colorResource(id = R.color.stroke_tertiary_default)
                }
            }

            DisabledOrEnabledDivider(
                modifier = Modifier.width(with(density) { lineCount.value.toDp() }),
                enabled = state.enabled,
                enabledColor = dividerColor
            )
        }
        state.hint?.let { hint ->
            CommonTextInputHintFactory(
                message = hint,
                modifier = Modifier.padding(top = spaceXS()),
            )
        }
    }
}

/**
 * Runs the optional filter, fixes the selection, stores the result and only then notifies the
 * listener, so the listener always receives the filtered text rather than the raw input.
 */
private fun onInputValueChanged(
    state: CommonTextInputState,
    internalTextFieldValue: MutableState<TextFieldValue>,
    inputValue: TextFieldValue
) {
    val filteredText = state.inputFilter?.invoke(inputValue.text) ?: inputValue.text
    
    var selection = inputValue.selection
    
    // Keep the cursor inside the text when the filter changed its length
    if (filteredText.length != inputValue.text.length) {
        // For example, typing "abc1" with the cursor at 4, under a filter that drops digits, gives
        // "abc" and a cursor at min(4, 3) = 3; any ranged selection collapses to its start. When
        // the lengths match, the selection is kept as typed.
        val newStart = min(selection.start, filteredText.length)
        selection = TextRange(newStart, newStart)
    }
    
    internalTextFieldValue.value = inputValue.copy(
        text = filteredText,
        selection = selection
    )
    // BasicTextField also reports selection-only changes, so the listener can receive the same
    // text more than once.
    state.onFieldChangedListener.invoke(filteredText)
}

private fun FocusManager.onImeDoneAction(state: CommonTextInputState, scope: KeyboardActionScope) {
    // Clearing focus first makes isFocused false, which lets the sync effect copy state.inputText
    // back into the field.
    clearFocus()
    state.onImeDone?.invoke()
}

// Stores the measured row width, which sizes the divider below it
private fun onWidthMeasured(
    lineCount: MutableIntState,
    coordinates: LayoutCoordinates
) {
    // The size is in pixels and is written after each layout pass.
    lineCount.intValue = coordinates.size.width
}

/**
 * Draws the placeholder in the same Box as the inner field, beneath it, and only while the
 * internal text is empty and a placeholder is set. It checks the typed text, not state.inputText,
 * so the placeholder disappears on the first keystroke.
 */
@Composable
private fun composePlaceholder(
    state: CommonTextInputState,
    internalTextFieldValue: MutableState<TextFieldValue>,
    innerTextField: @Composable () -> Unit,
) {
    Box {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .alignByBaseline(),
            ) {
                if (internalTextFieldValue.value.text.isEmpty() &&
                    null != state.placeHolder
                ) {
                    state.placeHolder.let { placeHolder ->
                        CommonInputDefaultPlaceHolder(
                            holder = placeHolder
                        )
                    }
                }
                innerTextField()
            }
        }
    }
}

/**
 * Renders one preview for each state supplied by CommonTextInputStateProvider.
 */
@Preview(showBackground = true)
@Composable
private fun CommonTextInputPreview(
    @PreviewParameter(CommonTextInputStateProvider::class) state: CommonTextInputState
) {
    CommonTextInput(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = spaceXXS(), vertical = spaceXS()),
        state = state,
    )
}
