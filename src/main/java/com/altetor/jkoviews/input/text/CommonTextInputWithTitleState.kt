/*
 * Pairs a title state with a text-field state so a titled input is configured through one value.
 */
package com.altetor.jkoviews.input.text

import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInputState

data class CommonTextInputWithTitleState(
    val inputTitleState: InputTitleState,
    val commonTextInputState: CommonTextInputState
)
