/*
 * Declares a one-argument function type by passing arity 1 to ArityFunction.
 */
package unnamed;

public final class ArityLambda extends ArityFunction {
    public ArityLambda(Object obj) {
        super(1);
    }
}
