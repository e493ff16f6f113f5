/*
 * Immutable wrapper around a single boolean fixed at construction.
 */
package unnamed;

public final class FlagHolder {
    public final boolean value;

    public FlagHolder(boolean value) {
        super();
        this.value = value;
    }
}
