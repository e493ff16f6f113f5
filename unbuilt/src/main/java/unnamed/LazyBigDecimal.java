/*
 * Lazily produces a BigDecimal for a token, picked by kind. Kind 0 looks up a variable in the
 * evaluator and rounds it to its MathContext. Kind 1 parses a decimal literal. Any other kind
 * parses the hex digits after a two-character prefix. Nothing is evaluated until a() is called, so
 * variables are read at that moment.
 */
package unnamed;

import com.udojava.evalex.Expression$LazyNumber;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class LazyBigDecimal implements Expression$LazyNumber {
  public final int kind;
  public final ExpressionEvaluator context;
  public final Token token;

  public LazyBigDecimal(ExpressionEvaluator context, Token token, int kind) {
    this.kind = kind;
    this.context = context;
    this.token = token;
  }

  @Override
  public final BigDecimal a() {
    int kind = this.kind;
    // For a kind other than 0 or 1, the token "0x1F" yields 31, rounded to the evaluator's
    // MathContext.
    return switch (kind) {
      case 0 ->  {
        // Variable lookup
        Expression$LazyNumber number = (Expression$LazyNumber) context.variables.get(token.text);
        BigDecimal value = number != null ? number.a() : null;
        yield value != null ? value.round(context.mathContext) : null;
      }
      case 1->   {
        // The literal NULL, in any letter case, yields null instead of being parsed.
        if (!token.text.equalsIgnoreCase("NULL")) {
          yield new BigDecimal(token.text, context.mathContext);
        }
        yield null;
      }
      // Hex literal: skip the two-character prefix
      default -> new BigDecimal(new BigInteger(token.text.substring(2), 16), context.mathContext);
    };
  }


}
