/*
 * Pairs a key label with its CalculatorAction; both flags default to false.
 */
package com.altetor.jkoviews.calculator

data class KeyConfig(
    val label: String,
    val action: CalculatorAction,
    val isLongPressEnabled: Boolean = false,
    val isOperator: Boolean = false
)
