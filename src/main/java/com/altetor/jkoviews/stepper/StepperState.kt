/*
 * Holds the step titles, the current step number and an optional text flag, which is off by
 * default.
 */
package com.altetor.jkoviews.stepper

data class StepperState(
    val titles: List<String>,
    val currentStep: Int,
    val isTextSpEnable: Boolean = false
)
