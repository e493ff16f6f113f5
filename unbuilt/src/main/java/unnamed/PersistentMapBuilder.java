/*
 * Mutable builder over a hash trie of MapTrieNode. Each change passes this builder to the node,
 * which may record the displaced value in oldValue and the new count through updateSize. A null
 * key hashes to 0, and a removal that empties the trie leaves root as EMPTY rather than null.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

import java.util.Map;

public abstract class PersistentMapBuilder extends MutableMapBase implements PersistentMap.Builder {
    public MutationOwner owner;
    public MapTrieNode root;
    public Object oldValue;
    public int modCount;
    public int size;

    public final void updateSize(int size) {
        this.size = size;
        // Every size change also increments modCount, so code that reads modCount can tell the map
        // changed.
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.root = MapTrieNode.EMPTY;
        this.updateSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public Object get(Object key) {
        return this.root.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Reset first so that a new key returns null instead of a value left over from an earlier
        // call.
        this.oldValue = null;
        this.root = this.root.mutablePut(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map map) {
        TriePersistentMap map2 = null;
        if (map instanceof TriePersistentMap) {
            map2 = (TriePersistentMap) map;
        }
        if (map2 == null) {
            PersistentMapBuilder builder = null;
            if (map instanceof PersistentMapBuilder) {
                builder = (PersistentMapBuilder) map;
            }
            if (builder != null) {
                // The cast assumes any builder passed here is a TrieMapBuilder.
                map2 = ((TrieMapBuilder) builder).buildTrieMap();
            }
        }
        if (map2 != null) {
            // counts the keys present in both maps
            SizeDelta overlap = new SizeDelta();
            overlap.count = 0;
            int oldSize = this.size;
            MapTrieNode currentRoot = this.root;
            MapTrieNode node = map2.node;
            this.root = currentRoot.mutablePutAll(node, 0, overlap, this);
            // Keys present in both maps are counted once: this {a, b} plus {b, c} gives 2 + 2 − 1
            // = 3.
            int newSize = (map2.size + oldSize) - overlap.count;
            // modCount changes only when the size does, so overwriting keys that already exist
            // leaves it unchanged.
            if (oldSize != newSize) {
                this.updateSize(newSize);
                return;
            }
            return;
        }
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int initialSize = this.size;
        MapTrieNode newRoot = this.root.mutableRemoveEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        if (newRoot == null) {
            newRoot = MapTrieNode.EMPTY;
        }
        this.root = newRoot;
        // True only if an entry matching both key and value was removed, detected through the size
        // the node wrote back.
        return initialSize != this.size;
    }

    @Override
    public Object remove(Object key) {
        this.oldValue = null;
        MapTrieNode newRoot = this.root.mutableRemove(key != null ? key.hashCode() : 0, key, 0, this);
        if (newRoot == null) {
            newRoot = MapTrieNode.EMPTY;
        }
        this.root = newRoot;
        return this.oldValue;
    }
}
