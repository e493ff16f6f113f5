/*
 * Plain mutable holder for a count, its limit and two flags.
 */
package unnamed;

public final class CounterState {
    public int count;
    public int limit;
    public boolean enabled;
    public boolean pending;
}
