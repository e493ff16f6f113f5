/*
 * Immutable calculator screen state; both text fields default to "0" and inputMaxLength to 25.
 */
package com.altetor.jkoviews.calculator

data class CalculatorUiState(
    val displayString: String = "0",
    val answer: String = "0",
    val isPositive: Boolean = true,
    val isInteger: Boolean = true,
    val inputMaxLength: Int = 25,
    val currencyFormatEnabled: Boolean = false
)
