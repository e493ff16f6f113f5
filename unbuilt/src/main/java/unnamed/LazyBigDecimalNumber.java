/*
 * Evalex Expression.LazyNumber wrapping an already computed BigDecimal; a() returns it unchanged,
 * with no deferred evaluation.
 */
package unnamed;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;

public final class LazyBigDecimalNumber implements Expression.LazyNumber {
    public final BigDecimal value;

    public LazyBigDecimalNumber(BigDecimal value) {
        this.value = value;
    }

    @Override
    public final BigDecimal a() {
        return value;
    }
}
