/*
 * Bundles one title state, an ordered list of text input states and an optional hint, which is
 * null by default.
 */
package com.altetor.jkoviews.input.text

import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInputState

/**
 * As a data class, equality compares list entries in order.
 */
data class MultiRowsCommonTextInputWithTitleState(
    val inputTitleState: InputTitleState,
    val commonTextInputStates: List<CommonTextInputState>,
    val hint: CommonHintMessage? = null
)
