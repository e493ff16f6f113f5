/*
 * Reads, from any IndexedSource, the value at the position fixed at construction.
 */
package unnamed;

public final class IndexAccessor extends AccessorBase {
    public final int index;

    public IndexAccessor(int index) {
        this.index = index;
    }

    @Override
    public final Object read(IndexedSource source) {
        return source.valueAt(this.index);
    }
}
