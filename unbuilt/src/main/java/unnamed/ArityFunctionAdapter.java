/*
 * A concrete ArityFunction subclass that passes both constructor arguments unchanged to its
 * superclass.
 */
package unnamed;

public final class ArityFunctionAdapter extends ArityFunction {
    public ArityFunctionAdapter(int i, Object obj) {
        super(i, obj);
    }
}
