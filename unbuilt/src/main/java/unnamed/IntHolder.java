/*
 * ValueHolder subclass that carries one int level, fixed at construction.
 */
package unnamed;

public final class IntHolder extends ValueHolder {
    public final int level;

    public IntHolder(int level) {
        this.level = level;
    }
}
