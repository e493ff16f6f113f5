/*
 * Iterable map that also keeps a HashMap from key to entry, so getEntry is one hash lookup that
 * returns null for unknown keys.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectCache extends IterableMap {
    public final HashMap cache = new HashMap<>();

    @Override // unnamed.IterableMap
    public final MapEntry getEntry(Object obj) {
        return (MapEntry) this.cache.get(obj);
    }

    @Override // unnamed.IterableMap
    public final Object remove(Object obj) {
        Object removed = super.remove(obj);
        // The key is dropped from the cache whatever the base removal returned.
        this.cache.remove(obj);
        return removed;
    }
}
