/*
 * Recomputes the checkout amount whenever the expression text changes. It evaluates the typed
 * arithmetic with EvalEx, writes the formatted result to the fragment's view, and sets the two pay
 * buttons to full or half opacity depending on whether the result is positive. A trailing operator
 * is dropped before evaluation, and an evaluation error gives an empty amount.
 */
package com.soltafen.merchant.mpos.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;

public final class CalculatorTextWatcher implements TextWatcher {

	public final CheckoutFragment fragment;

	public CalculatorTextWatcher(CheckoutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		String newStr = s.toString();
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		String newStr = s.toString();
		CheckoutPresenter presenter = fragment.presenter;

		String currentStr = fragment.amountText.getText().toString();
		double currentAmount = currentStr.isEmpty() ? 0.0 : Double.parseDouble(currentStr);

		CheckoutFragment view = presenter.view;

		// An empty expression resets the amount to "0" and returns before the buttons are touched,
		// so they keep their previous opacity.
		if (newStr.isEmpty()) {
			view.setAmount("0");
			return;
		}

		String resultString;
		evaluation:
		{
			// A lone operator such as "+" leaves nothing to evaluate and gives an empty amount,
			// while "12+" is evaluated as "12".
			if (presenter.endsWithOperator(newStr)) {
				if (newStr.length() <= 1) {
					resultString = "";
					break evaluation;
				}
				newStr = newStr.substring(0, newStr.length() - 1);
			}

			// The display symbols are mapped to the ASCII operators that EvalEx parses.
			newStr = newStr.replace("÷", "/").replace("×", "*");

			// EvalEx with its built-in operators, functions and constants, 10 significant digits
			BigDecimal result;
			try {
				result = new Expression(newStr).setPrecision(10).eval();
			} catch (RuntimeException e) {
				resultString = "";
				break evaluation;
			}

			// Strip trailing zeros; long results use the scientific notation
			result = result == null ? null : result.signum() == 0 ? BigDecimal.ZERO : result.stripTrailingZeros();
			// For example, 10000000000 strips to 1E+10; its plain form has 11 characters, so
			// "1E+10" is shown.
			if (result.toPlainString().length() > 10) {
				resultString = result.toString();
			} else {
				resultString = result.toPlainString();
			}
		}

		// For example, "5.0" becomes "5".
		if (resultString.length() > 2 && resultString.endsWith(".0")) {
			resultString = resultString.substring(0, resultString.length() - 2);
			view.setAmount(resultString);
		} else {
			view.setAmount(resultString);
		}

		// Show the pay buttons as active only when the amount is greater than 0.
		double amount = resultString.isEmpty() ? 0.0 : Double.parseDouble(resultString);
		// An empty or non-positive result leaves both buttons at half opacity.
		boolean enable = amount > 0.0;

		float activeAlpha = 1.0f;
		float inactiveAlpha = 0.5f;

		view.walletPayButton.setAlpha(enable ? activeAlpha : inactiveAlpha);
		view.creditCardButton.setAlpha(enable ? activeAlpha : inactiveAlpha);
	}
}
