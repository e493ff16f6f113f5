/*
 * Base for jsoup evaluators built from other evaluators, held in a list with a count starting at
 * zero.
 */
package unnamed;

import java.util.ArrayList;

import org.jsoup.select.Evaluator;

public abstract class CompoundEvaluator extends Evaluator {
    public final ArrayList<Evaluator> evaluators;
    public int evaluatorCount = 0;

    public CompoundEvaluator() {
        evaluators = new ArrayList<>();
    }
}
