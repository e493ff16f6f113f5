/*
 * Pairs a fixed initial HeldValue with a mutable current; both start out equal.
 */
package unnamed;

public final class ValueHolder3 {
    public final HeldValue initial;
    public HeldValue current;

    public ValueHolder3(HeldValue initial) {
        this.initial = initial;
        this.current = initial;
    }
}
