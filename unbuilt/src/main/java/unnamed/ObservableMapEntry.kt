/*
 * Provides a mutable map entry that is handed out while iterating a persistent map builder.
 * `setValue` writes through to the builder and keeps the owner's iterator valid after the write.
 */
package unnamed

internal class ObservableMapEntry<K, V>(
    private val owner: PersistentMapBuilder<K,V>,
    key: K,
    private var _value: V)
    : SimpleMapEntry<K, V>(0, key, _value), MutableMap.MutableEntry<K, V> {
    override val value: V get() = _value

    override fun setValue(newValue: V): V {
        val oldValue = this._value
        this._value = newValue
        val iterator = owner.baseIterator
        val builder = iterator.builder
        // If the key has left the builder, only the local value changes, and the builder and its
        // mod count are untouched.
        if (!builder.containsKey(key)) return oldValue
        if (iterator.hasNext) {
            // The write may restructure the trie, so the iterator path is rebuilt from its current key
            val segment = iterator.path[iterator.pathLastIndex]
            // The key under the cursor is read before the write, because the write can change the
            // node structure that `path` points into.
            val currentKey = segment.buffer[segment.index]
            builder[key] = newValue
            // A null key is given hash 0 so that the path can still be rebuilt.
            iterator.resetPath(currentKey?.hashCode() ?: 0, builder.node, currentKey, 0)
        } else {
            builder[key] = newValue
        }
        // Syncs the iterator with the builder's new mod count, so that this entry's own write is
        // not treated as a concurrent modification.
        iterator.expectedModCount = builder.modCount
        return oldValue
    }
}
