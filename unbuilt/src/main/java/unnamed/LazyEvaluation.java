/*
 * Defers an evalex calculation until its value is requested through a(). Kind 0 applies a
 * CustomFunction to a list of lazy arguments, evaluating them on first use and caching the
 * results. Kind 1 looks up an operator by a token's text in the evaluator's table and applies it
 * to one lazy operand.
 */
package unnamed;

import com.udojava.evalex.Expression$LazyNumber;
import com.udojava.evalex.Function;
import com.udojava.evalex.Operator;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class LazyEvaluation implements Expression$LazyNumber {
    public final int kind;
    public final Object operands;
    public final Object source;
    /**
     * For kind 0 this starts null and becomes the list of evaluated arguments; for kind 1 it holds
     * the token.
     */
    public Object cachedValues;

    public LazyEvaluation(ExpressionEvaluator evaluator, ExpressionToken token, Expression$LazyNumber operand) {
        this.kind = 1;
        this.source = evaluator;
        this.cachedValues = token;
        this.operands = operand;
    }

    @Override // com.udojava.evalex.Expression$LazyNumber
    public final BigDecimal a() {
        return eval();
    }

    public final BigDecimal eval() {
        switch (this.kind) {
            case 0:
                Function function = (CustomFunction) this.source;
                // Parameters are evaluated once and reused on later calls.
                if (((ArrayList) this.cachedValues) == null) {
                    this.cachedValues = new ArrayList();
                    for (Expression$LazyNumber number : (ArrayList<Expression$LazyNumber>) this.operands) {
                        ((ArrayList) this.cachedValues).add(number.a());
                    }
                }
                return function.eval((ArrayList) this.cachedValues);
            default:
                ExpressionEvaluator evaluator = (ExpressionEvaluator) this.source;
                ExpressionToken token = (ExpressionToken) this.cachedValues;
                // The operator receives the operand's value and null as its second argument,
                // making this a one-operand application.
                return ((Operator) evaluator.operators.get(token.text)).eval(((Expression$LazyNumber) this.operands).a(), null);
        }
    }

    /**
     * cachedValues is left null so the first eval call fills it.
     */
    public LazyEvaluation(CustomFunction function, ArrayList arrayList) {
        this.kind = 0;
        this.source = function;
        this.operands = arrayList;
    }
}
