package unnamed;

/**
 * Pairs a payload with a slot; the third constructor argument goes to IndexedItem.
 */
public final class TaggedValueHolder extends IndexedItem {
    public final Object payload;
    public final int slot;

    public TaggedValueHolder(Object obj, int i, int i2) {
        super(i2);
        this.payload = obj;
        this.slot = i;
    }
}
