/*
 * Supplies a fixed sequence of stepper states to Compose previews, each state giving one preview.
 * The cases pair two- and three-title lists with step values from 0 to 2. They place very long
 * titles in every position, alone and together, so wrapping can be checked. No case sets the text
 * flag, so all use its default.
 */
package com.altetor.jkoviews.stepper

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class StepperStateProvider : PreviewParameterProvider<StepperState> {
    /**
     * In the two-title cases, step 2 equals the title count. That checks how the stepper looks
     * when the step value goes past the last title.
     */
    override val values = sequenceOf(
        StepperState(listOf("標題", "標題"), 0),
        StepperState(listOf("標題", "標題"), 1),
        StepperState(listOf("標題", "標題"), 2),
        StepperState(listOf("Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長", "標題"), 0),
        StepperState(listOf("標題", "Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長"),
                     0),
        StepperState(
            listOf("Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長",
                   "Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長"), 0
        ),

        StepperState(listOf("標題", "標題", "標題"), 0),
        StepperState(listOf("標題", "標題", "標題"), 1),
        StepperState(listOf("標題", "標題", "標題"), 2),
        StepperState(
            listOf(
                "Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長",
                "標題",
                "標題"
            ), 2
        ),
        StepperState(
            listOf(
                "標題",
                "Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長",
                "標題"
            ), 2
        ),
        StepperState(
            listOf(
                "標題",
                "標題",
                "Step3標題很長Step3標題很長Step3標題很長Step3標題很長Step3標題很長Step3標題很長"
            ), 2
        ),
        StepperState(
            listOf(
                "Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長Step1標題很長",
                "Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長Step2標題很長",
                "Step3標題很長Step3標題很長Step3標題很長Step3標題很長Step3標題很長Step3標題很長"
            ), 2
        ),
    )
}
