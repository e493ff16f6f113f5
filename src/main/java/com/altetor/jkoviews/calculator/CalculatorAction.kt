/*
 * Defines a closed set of calculator inputs, so a when over them can be exhaustive; only digits
 * and operators carry a character.
 */
package com.altetor.jkoviews.calculator

sealed interface CalculatorAction {
    data class Digit(val digit: Char) : CalculatorAction
    data object Decimal : CalculatorAction
    data class Operator(val op: Char) : CalculatorAction
    data object Clear : CalculatorAction
    data object Equals : CalculatorAction
    data object Delete : CalculatorAction
}
