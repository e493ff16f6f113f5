/*
 * EvalEx function base whose lazy entry point c returns a LazyEvaluation holding this function and
 * the argument list. The constructor passes its name, count and mode straight to FunctionBase2.
 */
package unnamed;

import com.udojava.evalex.Expression;
import com.udojava.evalex.Function;

import java.util.ArrayList;

public abstract class BaseEvalFunction extends FunctionBase2
    implements Function
{

    @Override
    public final Expression.LazyNumber c(ArrayList list)
    {
        return new LazyEvaluation(this, list);
    }

    public BaseEvalFunction(String s, int i, int mode)
    {
        super(s, i, mode);
    }
}
