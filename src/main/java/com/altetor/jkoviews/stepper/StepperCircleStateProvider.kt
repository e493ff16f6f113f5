/*
 * Feeds the circle preview one example of each marker state, Active, Done and Default, at indexes
 * zero to two.
 */
package com.altetor.jkoviews.stepper

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class StepperCircleStateProvider : PreviewParameterProvider<StepperCircleState> {
    override val values: Sequence<StepperCircleState>
        get() = sequenceOf(
            StepperCircleState.Active(0),
            StepperCircleState.Done(1),
            StepperCircleState.Default(2)
        )
}
