package com.soltafen.merchant.mpos.checkout;

import android.text.Editable;
import android.text.TextWatcher;

import com.udojava.evalex.Expression$ExpressionException;
import com.udojava.evalex.Expression$LazyNumber;
import com.udojava.evalex.LazyFunction;
import com.udojava.evalex.Operator;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Stack;
import java.util.TreeMap;

import unnamed.BuiltInFunction;
import unnamed.BuiltInOperator;
import unnamed.DirectFunction;
import unnamed.EnumOrdinals;
import unnamed.EqualityOperator;
import unnamed.ExpressionErrors;
import unnamed.ExpressionEvaluator;
import unnamed.ExpressionToken;
import unnamed.FunctionBase;
import unnamed.LazyBinaryOperation;
import unnamed.LazyBuiltInFunction;
import unnamed.LazyConstant;
import unnamed.LazyPlaceholder;
import unnamed.LazyTokenValue;
import unnamed.LazyUnaryOperation;
import unnamed.SignOperator;
import unnamed.Tokenizer;

/**
 * Recomputes the checkout amount whenever the expression field changes: it evaluates the text,
 * writes the result through the fragment, then sets the pay buttons' opacity.
 */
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
		double currentAmount = Double.parseDouble(currentStr);

		CheckoutFragment view = presenter.view;

		// Clearing the field resets the amount to "0" and returns before the button opacity is
		// touched.
		if (newStr.isEmpty()) {
			view.setAmount("0");
			return;
		}

		String resultString;
		evaluation:
		{
			// A trailing operator is dropped so partial input still evaluates, e.g. "12+"
			// evaluates as "12"; a lone operator yields an empty result.
			if (presenter.endsWithOperator(newStr)) {
				if (newStr.length() <= 1) {
					resultString = "";
					break evaluation;
				}
				newStr = newStr.substring(0, newStr.length() - 1);
			}

			// Keypad symbols become the operators the evaluator parses, e.g. "6÷2×3" becomes
			// "6/2*3".
			newStr = newStr.replace("÷", "/").replace("×", "*");

			// Set up the evaluator with its operators, functions and constants
			ExpressionEvaluator evaluator = new ExpressionEvaluator();
			// Case-insensitive maps let a name such as "pi" match the "PI" entry.
			Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
			evaluator.operators = new TreeMap<>(comparator);
			TreeMap functions = evaluator.functions = new TreeMap<>(comparator);
			TreeMap variables = new TreeMap<>(comparator);
			evaluator.variables = variables;
			evaluator.mathContext = MathContext.DECIMAL32;
			evaluator.expressionString = newStr;
			evaluator.addOperator(new BuiltInOperator(evaluator, 7));
			evaluator.addOperator(new BuiltInOperator(evaluator, 8));
			evaluator.addOperator(new BuiltInOperator(evaluator, 9));
			evaluator.addOperator(new BuiltInOperator(evaluator, 10));
			evaluator.addOperator(new BuiltInOperator(evaluator, 11));
			evaluator.addOperator(new BuiltInOperator(evaluator, 12));
			evaluator.addOperator(new BuiltInOperator(evaluator, 13));
			evaluator.addOperator(new BuiltInOperator(evaluator, 0));
			evaluator.addOperator(new BuiltInOperator(evaluator, 1));
			evaluator.addOperator(new BuiltInOperator(evaluator, 2));
			evaluator.addOperator(new BuiltInOperator(evaluator, 3));
			evaluator.addOperator(new BuiltInOperator(evaluator, 4));
			evaluator.addOperator(new EqualityOperator("=", 7, 0));
			evaluator.addOperator(new BuiltInOperator(evaluator, 5));
			evaluator.addOperator(new EqualityOperator("!=", 7, 1));
			evaluator.addOperator(new BuiltInOperator(evaluator, 6));
			evaluator.addOperator(new SignOperator("-", 60, 0, false));
			evaluator.addOperator(new SignOperator("+", 60, 1, false));
			evaluator.addFunction(new BuiltInFunction(evaluator, 0));
			FunctionBase directFunction = new DirectFunction(evaluator);
			functions.put(directFunction.name, directFunction);
			evaluator.addFunction(new BuiltInFunction(evaluator, 1));
			evaluator.addFunction(new BuiltInFunction(evaluator, 2));
			evaluator.addFunction(new BuiltInFunction(evaluator, 3));
			evaluator.addFunction(new BuiltInFunction(evaluator, 4));
			evaluator.addFunction(new BuiltInFunction(evaluator, 5));
			evaluator.addFunction(new BuiltInFunction(evaluator, 6));
			evaluator.addFunction(new BuiltInFunction(evaluator, 7));
			evaluator.addFunction(new BuiltInFunction(evaluator, 8));
			evaluator.addFunction(new BuiltInFunction(evaluator, 9));
			evaluator.addFunction(new BuiltInFunction(evaluator, 10));
			evaluator.addFunction(new BuiltInFunction(evaluator, 11));
			evaluator.addFunction(new BuiltInFunction(evaluator, 12));
			evaluator.addFunction(new BuiltInFunction(evaluator, 13));
			evaluator.addFunction(new BuiltInFunction(evaluator, 14));
			evaluator.addFunction(new BuiltInFunction(evaluator, 15));
			evaluator.addFunction(new BuiltInFunction(evaluator, 16));
			evaluator.addFunction(new BuiltInFunction(evaluator, 17));
			evaluator.addFunction(new BuiltInFunction(evaluator, 18));
			evaluator.addFunction(new BuiltInFunction(evaluator, 19));
			evaluator.addFunction(new BuiltInFunction(evaluator, 20));
			evaluator.addFunction(new BuiltInFunction(evaluator, 21));
			evaluator.addFunction(new BuiltInFunction(evaluator, 22));
			evaluator.addFunction(new BuiltInFunction(evaluator, 23));
			evaluator.addFunction(new BuiltInFunction(evaluator, 24));
			evaluator.addFunction(new BuiltInFunction(evaluator, 25));
			evaluator.addFunction(new BuiltInFunction(evaluator, 26));
			evaluator.addFunction(new BuiltInFunction(evaluator, 27));
			evaluator.addFunction(new BuiltInFunction(evaluator, 28));
			evaluator.addFunction(new BuiltInFunction(evaluator, 29));
			evaluator.addFunction(new LazyBuiltInFunction(evaluator, 0));
			evaluator.addFunction(new LazyBuiltInFunction(evaluator, 1));
			evaluator.addFunction(new LazyBuiltInFunction(evaluator, 2));
			variables.put("e", new LazyConstant(ExpressionEvaluator.E));
			variables.put("PI", new LazyConstant(ExpressionEvaluator.PI));
			// NULL is stored with a null value; containsKey still reports it, so it passes the
			// known-variable check during evaluation.
			variables.put("NULL", null);
			variables.put("TRUE", new LazyConstant(BigDecimal.ONE));
			variables.put("FALSE", new LazyConstant(BigDecimal.ZERO));
			// Overrides the DECIMAL32 context set above; this last assignment is the one the
			// evaluator keeps.
			evaluator.mathContext = new MathContext(10);

			// The same marker instance is pushed for each parameter list and later found by
			// identity, so no other instance may stand in for it.
			LazyPlaceholder paramsStart = ExpressionEvaluator.PARAMS_START;
			Stack stack = new Stack<>();

			// Convert the expression to reverse polish notation and validate it
			if (evaluator.rpn == null) {
				String expressionString = evaluator.expressionString;
				TreeMap operators = evaluator.operators;
				ArrayList outputQueue = new ArrayList<>();
				Stack operatorStack = new Stack<>();
				Tokenizer tokenizer = new Tokenizer(evaluator, expressionString);
				ExpressionToken lastFunction = null;
				ExpressionToken previousToken = null;
				// Shunting-yard pass, run only while evaluator.rpn is unset: value tokens go
				// straight to outputQueue, while operators and openers wait on operatorStack.
				while (tokenizer.hasNext()) {
					ExpressionToken token = tokenizer.next();
					switch (EnumOrdinals.ordinal(token.type)) {
						case 0: {
							outputQueue.add(token);
							break;
						}
						case 1: {
							operatorStack.push(token);
							lastFunction = token;
							break;
						}
						case 2:
						case 8: {
							outputQueue.add(token);
							break;
						}
						case 3: {
							if (previousToken != null) {
								int previousType = previousToken.type;
								if (previousType == 7 || previousType == 6) {
									ExpressionErrors.fail(new StringBuilder("Missing parameter(s) for operator ").append(token),
											token.pos, " at character position ");
									return;
								}
							}
							// Operators are looked up by their exact surface text; an unregistered
							// one fails.
							Operator operator = (Operator) operators.get(token.surface);
							if (operator != null) {
								evaluator.shuntOperators(outputQueue, operatorStack, operator);
								operatorStack.push(token);
								break;
							}
							ExpressionErrors.fail(new StringBuilder("Unknown operator '").append(token), token.pos + 1,
									"' at position ");
							return;
						}
						case 4: {
							if (previousToken != null) {
								int previousType = previousToken.type;
								if (previousType != 4 && previousType != 7 && previousType != 6) {
									ExpressionErrors.fail(new StringBuilder("Invalid position for unary operator ").append(token),
											token.pos, " at character position ");
									return;
								}
							}
							Operator operator = (Operator) operators.get(token.surface);
							if (operator == null) {
								String surface = token.surface;
								String message = "Unknown unary operator '" + surface.substring(0, surface.length() - 1)
										+ "' at position " + (token.pos + 1);
								throw new Expression$ExpressionException(message);
							}
							evaluator.shuntOperators(outputQueue, operatorStack, operator);
							operatorStack.push(token);
							break;
						}
						case 5: {
							if (previousToken != null) {
								int previousType = previousToken.type;
								if (previousType == 3 || previousType == 8 || previousType == 1 || previousType == 9) {
									// Implicit multiplication before an opening parenthesis
									ExpressionToken multiplication = new ExpressionToken();
									multiplication.append("*");
									multiplication.type = 4;
									operatorStack.push(multiplication);
								}
								if (previousToken.type == 2) {
									outputQueue.add(token);
								}
							}
							operatorStack.push(token);
							break;
						}
						case 6:
							if (previousToken != null && previousToken.type == 4) {
								ExpressionErrors.fail(new StringBuilder("Missing parameter(s) for operator ").append(previousToken),
										previousToken.pos, " at character position ");
								return;
							}
							// Moves pending operators to the output up to the enclosing opener
							// (type 6), which stays on the stack.
							while (!operatorStack.isEmpty() && ((ExpressionToken) operatorStack.peek()).type != 6) {
								outputQueue.add(operatorStack.pop());
							}
							// No opener below means the comma is outside any parameter list; the
							// error names the last function seen, if any.
							if (operatorStack.isEmpty()) {
								if (lastFunction == null) {
									String message = "Unexpected comma at character position " + token.pos;
									throw new Expression$ExpressionException(message);
								}
								ExpressionErrors.fail(new StringBuilder("Parse error for function '").append(lastFunction),
										token.pos, "' at character position ");
								return;
							}
							break;
						case 7: {
							if (previousToken != null && previousToken.type == 4) {
								ExpressionErrors.fail(new StringBuilder("Missing parameter(s) for operator ").append(previousToken),
										previousToken.pos, " at character position ");
								return;
							}
							while (!operatorStack.isEmpty() && ((ExpressionToken) operatorStack.peek()).type != 6) {
								outputQueue.add(operatorStack.pop());
							}
							if (operatorStack.isEmpty()) {
								throw new Expression$ExpressionException("Mismatched parentheses");
							}
							operatorStack.pop();
							if (!operatorStack.isEmpty() && ((ExpressionToken) operatorStack.peek()).type == 2) {
								outputQueue.add(operatorStack.pop());
							}
							break;
						}
						case 9: {
							operatorStack.push(token);
							break;
						}
						default:
							break;
					}
					previousToken = token;
				}
				// Flushes the remaining operators; an opener still stacked here means a
				// parenthesis was never closed.
				while (!operatorStack.isEmpty()) {
					ExpressionToken token = (ExpressionToken) operatorStack.pop();
					int tokenType = token.type;
					if (tokenType == 6 || tokenType == 8) {
						throw new Expression$ExpressionException("Mismatched parentheses");
					}
					outputQueue.add(token);
				}
				evaluator.rpn = outputQueue;

				// Count operands per scope to validate the number of parameters
				Stack paramCounts = new Stack<>();
				// Each entry counts the values available in one scope, and the bottom entry covers
				// the whole expression. A value adds one, a binary operator needs two and leaves
				// one, a unary operator needs one, and a function closes its scope and adds one to
				// the enclosing scope. E.g. "3+4" as 3 4 + counts 1, 2, 1.
				Integer zero = 0;
				paramCounts.push(zero);
				int size = outputQueue.size();
				for (int index = 0; index < size; index++) {
					ExpressionToken token = (ExpressionToken) outputQueue.get(index);
					switch (EnumOrdinals.ordinal(token.type)) {
						case 1: {
							LazyFunction function = (LazyFunction) functions.get(token.surface.toUpperCase(Locale.ROOT));
							if (function == null) {
								ExpressionErrors.fail(new StringBuilder("Unknown function '").append(token), token.pos + 1,
										"' at position ");
								return;
							}
							int paramCount = (Integer) paramCounts.pop();
							// Fixed-arity functions must receive exactly their declared count;
							// variadic ones skip this check.
							if (!function.numParamsVaries() && paramCount != function.getNumParams()) {
								String message = "Function " + token + " expected " + function.getNumParams()
										+ " parameters, got " + paramCount;
								throw new Expression$ExpressionException(message);
							}
							// An empty stack after the pop means the function had no matching
							// parameter-list marker.
							if (paramCounts.size() <= 0) {
								throw new Expression$ExpressionException("Too many function calls, maximum scope exceeded");
							}
							paramCounts.set(paramCounts.size() - 1, ((Integer) paramCounts.peek()).intValue() + 1);
							break;
						}
						case 3:
							if (((Integer) paramCounts.peek()).intValue() < 2) {
								String message = "Missing parameter(s) for operator " + token;
								throw new Expression$ExpressionException(message);
							}
							paramCounts.set(paramCounts.size() - 1, ((Integer) paramCounts.peek()).intValue() - 1);
							break;
						case 4:
							if (((Integer) paramCounts.peek()).intValue() < 1) {
								String message = "Missing parameter(s) for operator " + token;
								throw new Expression$ExpressionException(message);
							}
							break;
						case 5:
							paramCounts.push(zero);
							break;
						default:
							paramCounts.set(paramCounts.size() - 1, ((Integer) paramCounts.peek()).intValue() + 1);
							break;
					}
				}
				// At the end exactly one scope holding exactly one value must remain; more values
				// or none are rejected.
				if (paramCounts.size() > 1) {
					throw new Expression$ExpressionException("Too many unhandled function parameter lists");
				}
				if (((Integer) paramCounts.peek()).intValue() > 1) {
					throw new Expression$ExpressionException("Too many numbers or variables");
				}
				if (((Integer) paramCounts.peek()).intValue() < 1) {
					throw new Expression$ExpressionException("Empty expression");
				}
			}

			// Evaluate the reverse polish notation
			ArrayList rpn = evaluator.rpn;
			// Evaluation only stacks lazy values; nothing is computed until eval() runs on the
			// final entry.
			int rpnSize = rpn.size();
			for (int index = 0; index < rpnSize; index++) {
				ExpressionToken token = (ExpressionToken) rpn.get(index);
				switch (EnumOrdinals.ordinal(token.type)) {
					case 0:
						if (!evaluator.variables.containsKey(token.surface)) {
							String message = "Unknown operator or function: " + token;
							throw new Expression$ExpressionException(message);
						}
						stack.push(new LazyTokenValue(evaluator, token, 0));
						break;
					case 1: {
						LazyFunction function = (LazyFunction) functions.get(token.surface.toUpperCase(Locale.ROOT));
						// paramCount only presizes the list; the real count is whatever lies above
						// the marker.
						int paramCount = !function.numParamsVaries() ? function.getNumParams() : 0;
						ArrayList params = new ArrayList<>(paramCount);
						// Inserting at index 0 restores left-to-right order, e.g. stack [marker,
						// 1, 2] gives params [1, 2]; the marker is then removed.
						while (!stack.isEmpty() && stack.peek() != paramsStart) {
							params.add(0, stack.pop());
						}
						if (stack.peek() == paramsStart) {
							stack.pop();
						}
						stack.push(function.lazyEval(params));
						break;
					}
					case 2:
						stack.push(new LazyTokenValue(evaluator, token, 1));
						break;
					case 3: {
						// Right is popped first because it was pushed last, e.g. "8-3" gives left
						// 8 and right 3.
						Expression$LazyNumber right = (Expression$LazyNumber) stack.pop();
						Expression$LazyNumber left = (Expression$LazyNumber) stack.pop();
						stack.push(new LazyBinaryOperation(evaluator, token, left, right));
						break;
					}
					case 4: {
						Expression$LazyNumber operand = (Expression$LazyNumber) stack.pop();
						stack.push(new LazyUnaryOperation(evaluator, token, operand));
						break;
					}
					case 5:
						stack.push(paramsStart);
						break;
					case 8:
						stack.push(new LazyTokenValue(evaluator, token, 2));
						break;
					case 9:
						stack.push(new LazyPlaceholder(1));
						break;
					default: {
						String message = "Unexpected token '" + token.surface + "' at character position " + token.pos;
						throw new Expression$ExpressionException(message);
					}
				}
			}
			// Validation left exactly one value, so this pop holds the whole expression's result.
			BigDecimal result = ((Expression$LazyNumber) stack.pop()).eval();

			// Strip trailing zeros; long results use the scientific notation
			result = result == null ? null : result.signum() == 0 ? BigDecimal.ZERO : result.stripTrailingZeros();
			// Zero becomes BigDecimal.ZERO so it prints as "0" whatever its scale, and other
			// values lose trailing zeros, e.g. 2.50 becomes 2.5. Plain text longer than 10
			// characters switches to toString, e.g. 0.0000001234 shows as "1.234E-7" and
			// 10000000000 as "1E+10".
			if (result.toPlainString().length() > 10) {
				resultString = result.toString();
			} else {
				resultString = result.toPlainString();
			}
		}

		// A ".0" tail is dropped, e.g. "12.0" becomes "12"; both branches then set the amount.
		if (resultString.length() > 2 && resultString.endsWith(".0")) {
			resultString = resultString.substring(0, resultString.length() - 2);
			view.setAmount(resultString);
		} else {
			view.setAmount(resultString);
		}

		// Show the pay buttons as active only when the amount is greater than 0.
		double amount = Double.parseDouble(resultString);
		// Scientific results such as "1E+10" parse too; zero and negative amounts leave both
		// buttons at half opacity.
		boolean enable = amount > 0.0;

		float activeAlpha = 1.0f;
		float inactiveAlpha = 0.5f;

		view.walletPayButton.setAlpha(enable ? activeAlpha : inactiveAlpha);
		view.creditCardButton.setAlpha(enable ? activeAlpha : inactiveAlpha);
	}
}
