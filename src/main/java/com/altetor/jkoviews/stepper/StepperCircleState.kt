/*
 * Three marker states for one stepper step, each carrying the zero-based index of that step.
 */
package com.altetor.jkoviews.stepper

sealed class StepperCircleState(open val index: Int) {
    data class Done(override val index: Int) : StepperCircleState(index)
    data class Active(override val index: Int) : StepperCircleState(index)
    data class Default(override val index: Int) : StepperCircleState(index)
}
