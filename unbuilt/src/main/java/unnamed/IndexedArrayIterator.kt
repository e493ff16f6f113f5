/*
 * Yields the run of values belonging to one entry of a PackedArrayMap, and serves as its own
 * Iterable.
 */
package unnamed

internal class IndexedArrayIterator(
    private val source: PackedArrayMap,
    index: Int,
) : Iterator<Any?>, Iterable<Any?> {
    /**
     * Layout rows span 5 ints with the start offset in slot 4, so index 2 starts at layout[14] and
     * ends at layout[19], or at limit if it is the last entry.
     */
    private val end: Int = if (index + 1 < source.count) {
        source.layout[(index + 1) * 5 + 4]
    } else {
        source.limit
    }

    private var cursor = source.layout[index * 5 + 4]

    override fun hasNext(): Boolean = cursor < end

    override fun next(): Any? {
        val value = if (cursor >= 0) {
            source.values.getOrNull(cursor)
        } else {
            null
        }
        cursor++
        return value
    }

    override fun iterator(): Iterator<Any?> = this
}
