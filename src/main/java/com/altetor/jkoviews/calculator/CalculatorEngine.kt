/*
 * Turns calculator key presses into new immutable CalculatorUiState values: reduce dispatches each
 * action to a handler, and the handlers edit the display string and pass it through updateDisplay.
 * updateDisplay applies optional comma grouping and refreshes answer, isPositive and isInteger
 * together. The display uses the Unicode minus, × and ÷. Before any arithmetic,
 * convertCalculationFormat turns the minus into ASCII '-' and strips commas. compute then
 * evaluates the expression with BigDecimal, and toAnswerString rounds the result to one decimal
 * place. computeAndAppend writes the result back as both the display and the stored answer.
 */
package com.altetor.jkoviews.calculator

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Keeps no mutable state of its own, so each result depends only on the state and action passed
 * in.
 */
internal object CalculatorEngine {

  private const val TYPE_ONLY_NUMBER = ""
  private const val TYPE_NEGATIVE_SYMBOL = ""
  private const val TYPE_SYMBOL_APPEND_ZERO = ""
  private const val TYPE_SYMBOL_AT_LAST_CHAR_POSITION = ""
  private const val TYPE_ZERO_AT_FIRST_CHAR_POSITION = "^[0]"
  private const val TYPE_FLOATING_POINT_NUMBER = ""
  private const val TYPE_NEGATIVE_NUMBER_AND_FLOATING_POINT_NUMBER = ""
  private const val TYPE_NEGATIVE_OPERATION = ""
  private const val TYPE_FLOATING_POINT_AT_LAST_CHAR_POSITION = ""

  /**
   * The patterns are compiled once, when the object is first used, rather than on every keystroke.
   */
  private val REGEX_ONLY_NUMBER = TYPE_ONLY_NUMBER.toRegex()

  private val REGEX_NEGATIVE_SYMBOL = TYPE_NEGATIVE_SYMBOL.toRegex()
  private val REGEX_SYMBOL_APPEND_ZERO = TYPE_SYMBOL_APPEND_ZERO.toRegex()
  private val REGEX_SYMBOL_AT_LAST_CHAR_POSITION = TYPE_SYMBOL_AT_LAST_CHAR_POSITION.toRegex()
  private val REGEX_ZERO_AT_FIRST_CHAR_POSITION = TYPE_ZERO_AT_FIRST_CHAR_POSITION.toRegex()
  private val REGEX_FLOATING_POINT_NUMBER = TYPE_FLOATING_POINT_NUMBER.toRegex()
  private val REGEX_NEGATIVE_NUMBER_AND_FLOATING_POINT_NUMBER = TYPE_NEGATIVE_NUMBER_AND_FLOATING_POINT_NUMBER.toRegex()
  private val REGEX_NEGATIVE_OPERATION = TYPE_NEGATIVE_OPERATION.toRegex()
  private val REGEX_FLOATING_POINT_AT_LAST_CHAR_POSITION = TYPE_FLOATING_POINT_AT_LAST_CHAR_POSITION.toRegex()

  private const val SYMBOL_PLUS = '+'
  /**
   * Operators shown on the display are Unicode characters, which keeps them distinct from the
   * ASCII '-' that marks a negative sign in calculation strings.
   */
  private const val SYMBOL_MINUS = '\u2212'
  private const val SYMBOL_MULTIPLY = '\u00D7'
  private const val SYMBOL_DIVIDED = '\u00F7'
  private const val SYMBOL_NEGATIVE_SYMBOL = '-'


  /**
   * The when is exhaustive over the CalculatorAction subtypes, so adding a new action forces a
   * matching branch here.
   */
  fun reduce(state: CalculatorUiState, action: CalculatorAction): CalculatorUiState = when (action) {
    is CalculatorAction.Digit -> handleDigit(state, action.digit)
    is CalculatorAction.Operator -> handleOperator(state, action.op)
    is CalculatorAction.Decimal -> handleDecimal(state)
    is CalculatorAction.Equals -> handleEquals(state)
    is CalculatorAction.Delete -> handleDelete(state)
    is CalculatorAction.Clear -> handleClear(state)
  }

  private fun handleDigit(state: CalculatorUiState, digit: Char): CalculatorUiState {
    val displayString = state.displayString
    // At the length cap the key is ignored and the same state object is returned.
    if (displayString.length >= state.inputMaxLength) return state
    var newStr: String
    // The pattern is "^[0]" and matches must cover the whole string, so this holds only for the
    // exact display "0". A digit then replaces it, for example "0" plus '5' gives "5", not "05".
    if (isZeroAtFirstCharPosition(displayString)) {
      newStr = digit.toString()
    } else if (isSymbolAppendZero(displayString, digit)) {
      newStr = displayString.substring(0, displayString.length - 1) + digit
    } else {
      val formattedCalculationStr = convertCalculationFormat(
        str = displayString,
        isFormatWithComma = state.currencyFormatEnabled,
      )
      // When the commas-stripped string passes isFloatingPointNumber, the digit is refused and the
      // state is returned unchanged.
      if (isFloatingPointNumber(formattedCalculationStr)) return state
      newStr = "$displayString$digit"
    }
    return updateDisplay(state, newStr)
  }

  private fun handleOperator(state: CalculatorUiState, op: Char): CalculatorUiState {
    val displayString = state.displayString
    if (displayString.isEmpty()) {
      // An operator pressed on an empty display starts from zero, for example '+' gives "0+".
      return updateDisplay(state, "0$op")
    }
    if (isOnlyMinusSymbol(displayString)) {
      // The stored answer uses ASCII '-', so it is turned into the display minus. The pressed
      // operator is not appended in this branch.
      val currentComputedAnswer = state.answer.replace(SYMBOL_NEGATIVE_SYMBOL, SYMBOL_MINUS)
      return updateDisplay(state, newDisplayString = currentComputedAnswer)
    }
    if (endsWithOperator(displayString)) {
      // Replaces a trailing operator rather than stacking two, for example "7+" and × gives "7×".
      val tmp = displayString.substring(0, displayString.length - 1) + op
      return updateDisplay(state, tmp)
    }
    if (containsOperator(displayString)) {
      // A pending expression is evaluated first, and the new operator is appended to its result.
      return computeAndAppend(state, appendOp = op)
    }
    var tmp = displayString
    val formattedCalculationStr = convertCalculationFormat(
      str = displayString,
      isFormatWithComma = state.currencyFormatEnabled,
    )
    val bd = formattedCalculationStr.toBigDecimalOrNull()
    // Whole-valued numbers are normalized before the operator is added. For example, "5." parses
    // to 5 with scale 0, so the display becomes "5" and then "5+".
    if (bd != null && bd.stripTrailingZeros().scale() <= 0) {
      val stringRep = toAnswerString(bd)
      if (stringRep != null) {
        // With currency format on, the normalized number is regrouped with commas so that "1234"
        // becomes "1,234".
        tmp = if (state.currencyFormatEnabled) {
          convertCurrencyFormat(newStr = stringRep)
        } else {
          stringRep
        }
      }
    }
    return updateDisplay(state, tmp + op)
  }

  private fun handleDecimal(state: CalculatorUiState): CalculatorUiState {
    val displayString = state.displayString
    if (displayString.length >= state.inputMaxLength) return state
    // Only the number after the last operator is checked for an existing point. So "1.5+2" may
    // still take one, giving "1.5+2.".
    val lastOperatorIndex = displayString.indexOfLast { it == SYMBOL_PLUS || it == SYMBOL_MINUS || it == SYMBOL_MULTIPLY || it == SYMBOL_DIVIDED }
    val latestNumStr = if (lastOperatorIndex >= 0) displayString.substring(lastOperatorIndex + 1) else displayString
    if (latestNumStr.contains('.')) return state
    // A point with no digit before it gets a leading zero, for example "3×" becomes "3×0.".
    val newStr = if (displayString.isEmpty() || endsWithOperator(displayString)) "${displayString}0." else "$displayString."
    return updateDisplay(state, newStr)
  }

  private fun handleEquals(state: CalculatorUiState): CalculatorUiState {
    val displayString = state.displayString
    // Dividing by zero resets the whole calculator instead of showing a result.
    if (isDivideByZero(displayString)) return handleClear(state)

    // A dangling operator or point is dropped before evaluating, so "12+" is computed as "12" and
    // "4." as "4".
    val needToRemoveLastChar = endsWithOperator(displayString) ||
      displayString.endsWith(".")

    val newState = if (needToRemoveLastChar) {
      val newStr = displayString.dropLast(1)
      updateDisplay(state, newStr)
    } else {
      state
    }
    return computeAndAppend(newState, null)
  }

  private fun handleClear(state: CalculatorUiState): CalculatorUiState {
    // Only the two settings carry over. Every other field falls back to the CalculatorUiState
    // defaults.
    return CalculatorUiState(
      currencyFormatEnabled = state.currencyFormatEnabled,
      inputMaxLength = state.inputMaxLength,
    )
  }

  private fun handleDelete(state: CalculatorUiState): CalculatorUiState {
    val displayString = state.displayString
    if (displayString.isEmpty()) return state
    // The shortened text goes through updateDisplay, so commas are regrouped and the answer is
    // refreshed, for example "1,234" becomes "123".
    return updateDisplay(state, newDisplayString = displayString.dropLast(1))
  }

  private fun containsOperator(input: String): Boolean {
    return input.contains(SYMBOL_PLUS) ||
      input.contains(SYMBOL_MINUS) ||
      input.contains(SYMBOL_MULTIPLY) ||
      input.contains(SYMBOL_DIVIDED)
  }

  private fun endsWithOperator(input: String): Boolean {
    if (input.isEmpty()) return false
    val operatorSet = setOf<Char>()
    return operatorSet.contains(input.last())
  }

  // true when the value has no fractional part, or cannot be parsed
  private fun isIntegerAnswer(input: String): Boolean {
    val bd = input.toBigDecimalOrNull()
    // A value that cannot be parsed is treated as an integer, so the flag never stays unset.
    return bd?.stripTrailingZeros()?.let { it.scale() <= 0 } ?: true
  }

  private fun isOnlyMinusSymbol(input: String): Boolean {
    return REGEX_NEGATIVE_SYMBOL.matches(input)
  }

  private fun isSymbolAtLastCharPosition(input: String): Boolean {
    return REGEX_SYMBOL_AT_LAST_CHAR_POSITION.matches(input)
  }

  private fun isSymbolAppendZero(input: String, digit: Char): Boolean {
    return REGEX_SYMBOL_APPEND_ZERO.matches(input) && digit.isDigit()
  }

  private fun isZeroAtFirstCharPosition(input: String): Boolean {
    return REGEX_ZERO_AT_FIRST_CHAR_POSITION.matches(input)
  }

  private fun isPositiveAnswer(input: String): Boolean {
    val bd = input.toBigDecimalOrNull()
    // Zero counts as positive, and a value that cannot be parsed is also reported as positive.
    return bd?.let { it.signum() >= 0 } ?: true
  }

  private fun computeAndAppend(state: CalculatorUiState, appendOp: Char?): CalculatorUiState {
    var displayString = state.displayString
    val formattedCalculationStr = convertCalculationFormat(
      str = displayString,
      isFormatWithComma = state.currencyFormatEnabled,
    )
    val result = compute(formattedCalculationStr)
    // When nothing can be evaluated, the state is left exactly as it was.
    if (result == null || result.isBlank()) return state

    displayString = result
    // The answer field keeps ASCII '-', while the display gets the Unicode minus and the optional
    // operator suffix.
    var newDisplayString = displayString.replace(SYMBOL_NEGATIVE_SYMBOL, SYMBOL_MINUS)
    newDisplayString = newDisplayString + (appendOp?.toString() ?: "")
    return state.copy(
      displayString = if (state.currencyFormatEnabled) convertCurrencyFormat(newStr = newDisplayString) else newDisplayString,
      answer = result,
      isPositive = isPositiveAnswer(result),
      isInteger = isIntegerAnswer(result),
    )
  }

  /** an entry point for performing math operation
   * @param calculationStr is using "-",not "−"
   * @return is using "-",not "−"
   * */
  private fun compute(calculationStr: String): String? {
    // Plus, multiply and divide are tested before the ASCII minus, so an expression with a
    // negative first operand is handled by the operator it contains.
    if (calculationStr.contains(SYMBOL_PLUS)) {
      val splitStr = calculationStr.split(*charArrayOf())
      val bd1 = BigDecimal(splitStr[0])
      val bd2 = BigDecimal(splitStr[1])
      val result = bd1.add(bd2)
      return toAnswerString(result)
    }
    if (calculationStr.contains(SYMBOL_MULTIPLY)) {
      val splitStr = calculationStr.split(*charArrayOf())
      val bd1 = BigDecimal(splitStr[0])
      val bd2 = BigDecimal(splitStr[1])
      val result = bd1.multiply(bd2)
      return toAnswerString(result)
    }
    if (calculationStr.contains(SYMBOL_DIVIDED)) {
      val splitStr = calculationStr.split(*charArrayOf())
      // A zero divisor yields "0" before any BigDecimal is built from the split parts.
      if (isDivideByZero(calculationStr)) return "0"
      val bd1 = BigDecimal(splitStr[0])
      val bd2 = BigDecimal(splitStr[1])
      // The quotient is kept to 10 places and then rounded again by toAnswerString, for example
      // 1÷3 gives 0.3333333333 and then "0.3".
      val result = bd1.divide(bd2, 10, RoundingMode.HALF_UP)
      return toAnswerString(result)
    }
    if (calculationStr.contains(SYMBOL_NEGATIVE_SYMBOL)) return computeMinus(calculationStr)

    // A number still ending in a point is not evaluated. compute returns null, and
    // computeAndAppend leaves the state unchanged.
    if (isFloatPointAtLastCharPosition(calculationStr)) return null
    val bd = calculationStr.toBigDecimalOrNull()
    if (bd != null) {
      val stringRep = toAnswerString(bd)
      return stringRep
    }
    // Input that does not parse as a number is returned as it is.
    return calculationStr
  }

  private fun computeMinus(calculationStr: String): String? {
    // CASE X: floating point at last char position
    if (isFloatPointAtLastCharPosition(calculationStr)) return null
    // CASE A: negative floating point number is returned as is
    if (REGEX_NEGATIVE_NUMBER_AND_FLOATING_POINT_NUMBER.matches(calculationStr)) return calculationStr
    var result: BigDecimal
    val splitStr = calculationStr.split(*charArrayOf())
    // CASE B: negative operation, the sum of both operands is negated
    if (REGEX_NEGATIVE_OPERATION.matches(calculationStr)) {
      val bd1 = BigDecimal(splitStr[1])
      val bd2 = BigDecimal(splitStr[2])
      result = bd1.add(bd2)
      result = result.negate()
      return toAnswerString(result)
    }

    // CASE C: a - b
    val bd1 = BigDecimal(splitStr[0])
    val bd2 = BigDecimal(splitStr[1])
    result = bd1.subtract(bd2)
    return toAnswerString(result)
  }

  //-----------------------------------------
  /**
   * ------------
   * validator
   * ------------
   */
  private fun isFloatingPointNumber(calculationStr: String): Boolean {
    return REGEX_FLOATING_POINT_NUMBER.matches(calculationStr)
  }

  //-----------------------------------------
  // checks whether the string ends with a floating point, e.g. "1."
  private fun isFloatPointAtLastCharPosition(calculationStr: String): Boolean {
    return REGEX_FLOATING_POINT_AT_LAST_CHAR_POSITION.matches(calculationStr)
  }

  /**
   * ------------
   * formatter
   * ------------
   */

  /**
   * convert the input string to the format that is calculable
   * @param str contain "−" and "," or None
   * @param isFormatWithComma whether "," is removed
   * @return is containing "-",not "−"
   */
  private fun convertCalculationFormat(str: String, isFormatWithComma: Boolean): String {
    var str = str
    str = str.replace(
      oldChar = SYMBOL_MINUS,
      newChar = SYMBOL_NEGATIVE_SYMBOL,
    )
    if (isFormatWithComma) {
      // For example, "1,234−5" with commas enabled becomes "1234-5", which BigDecimal can parse.
      str = str.replace(oldValue = ",", newValue = "")
    }
    return str
  }

  /** convert the input string to the currency format
   * @param newStr is containing "-" or "−"
   */
  private fun convertCurrencyFormat(newStr: String): String {
    var formattedStr = convertCalculationFormat(newStr, true) // remove (,) for calculation
    if (!REGEX_ONLY_NUMBER.matches(formattedStr)) {
      // not a plain number, kept as is
    } else if (formattedStr.contains('.')) {
      // A leading-zero value uses "0.0" because the "#" integer digit would print 0.5 as ".5".
      // Both patterns allow exactly one fraction digit, so 1234.56 becomes "1,234.6".
      formattedStr = if (formattedStr.startsWith("0.") || formattedStr.startsWith("-0.")) {
        // Locale.US fixes ',' as the grouping separator and '.' as the decimal point, whatever the
        // device locale is.
        DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(BigDecimal(formattedStr))
      } else {
        DecimalFormat("#,###.0", DecimalFormatSymbols(Locale.US)).format(BigDecimal(formattedStr))
      }
    } else {
      // Whole numbers are grouped by thousands, for example 1234567 becomes "1,234,567".
      formattedStr = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(BigDecimal(formattedStr))
    }
    val bandedStr = formattedStr.replace('-', SYMBOL_MINUS) // the display uses "−" instead of "-"
    return bandedStr
  }

  /**
   * ------------
   * builder
   * ------------
   */
  private fun updateDisplay(
    state: CalculatorUiState,
    newDisplayString: String,
  ): CalculatorUiState {
    // The displayed text is formatted first. The comparison below runs on the same text with
    // commas stripped and the ASCII minus restored.
    val tmpDisplayString = if (state.currencyFormatEnabled) convertCurrencyFormat(newStr = newDisplayString) else newDisplayString
    val formatConvertedStr = convertCalculationFormat(tmpDisplayString, state.currencyFormatEnabled) // use for String comparison
    // The answer follows the display only when the display is a plain number. While an operator is
    // pending, the previous answer is kept.
    val appliedAnswer = if (REGEX_ONLY_NUMBER.matches(formatConvertedStr)) {
      formatConvertedStr
    } else {
      state.answer
    }
    return state.copy(
      displayString = tmpDisplayString,
      answer = appliedAnswer,
      isPositive = isPositiveAnswer(appliedAnswer),
      isInteger = isIntegerAnswer(appliedAnswer),
    )
  }

  private fun isDivideByZero(input: String): Boolean {
    if (input.contains(SYMBOL_DIVIDED)) {
      val splitStr = input.split(*charArrayOf())
      // The last piece is parsed as a double, so both "0" and "0.0" count as a zero divisor.
      val bd = splitStr.last().toDoubleOrNull()
      if (bd != null && bd == 0.0) return true
    }
    return false
  }

  // rounded to one decimal place, trailing zeros removed
  private fun toAnswerString(n: BigDecimal): String {
    // HALF_UP rounding to one place gives, for example, 2.35 as 2.4 and 7.0 as 7. toPlainString
    // keeps 100 as "100" rather than an exponent form.
    var value = n.setScale(1, RoundingMode.HALF_UP)
    value = value.stripTrailingZeros()
    var newStr = value.toPlainString()
    // Makes a zero result always read "0".
    if (newStr == "0.0") newStr = "0"

    return newStr
  }
}
