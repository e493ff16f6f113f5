/*
 * Immutable pair of an int index and the PrefetchHandle stored with it.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final PrefetchHandle value;

    public IndexedValue(int index, PrefetchHandle value) {
        this.index = index;
        this.value = value;
    }
}
