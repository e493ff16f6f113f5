/*
 * Pairs an arbitrary payload with an int slot, passing the position up to IndexedItem.
 */
package unnamed;

public final class TaggedValueHolder extends IndexedItem {
    public final Object payload;
    public final int slot;

    public TaggedValueHolder(Object payload, int slot, int position) {
        super(position);
        this.payload = payload;
        this.slot = slot;
    }
}
