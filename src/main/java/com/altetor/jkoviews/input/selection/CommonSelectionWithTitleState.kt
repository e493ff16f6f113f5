/*
 * Pairs a title state with a selection state; CommonSelectionWithTitle passes each part to its own
 * child composable.
 */
package com.altetor.jkoviews.input.selection

import com.altetor.jkoviews.input.selection.shared.CommonSelectionState
import com.altetor.jkoviews.input.shared.InputTitleState

data class CommonSelectionWithTitleState(
    val inputTitleState: InputTitleState,
    val commonSelectionState: CommonSelectionState,
)
