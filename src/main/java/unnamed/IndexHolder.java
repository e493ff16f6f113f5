/*
 * Immutable holder for a single int, fixed when the object is built.
 */
package unnamed;

public final class IndexHolder {
    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
