/*
 * Walks a MetadataTable by index. For each position it returns an ElementWrapper when flags is 0,
 * the entry of nodes when flags is 1, and the entry of text for any other value. cursor, lastRet
 * and expectedModCount come from the base iterator.
 */
package unnamed

/**
 * Iterates a [MetadataTable]: entries for flags 0, nodes for flags 1, text values otherwise.
 */
class ElementIterator(
    table: MetadataTable,
    private val flags: Int,
) : MetadataTableIterator(0),
    MutableIterator<Any?> {
    init {
        this.table = table
        lastRet = -1
        // Records modCount at construction so that checkForComodification in next has a value to
        // compare against.
        expectedModCount = table.modCount
        syncCache()
    }

    override fun next(): Any? {
        checkForComodification()
        val index = cursor
        val table = this.table as MetadataTable
        if (index < table.size) {
            when (flags) {
                0 -> {
                    cursor = index + 1
                    lastRet = index
                    val next = ElementWrapper(table, index)
                    syncCache()
                    return next
                }
                1 -> {
                    cursor = index + 1
                    lastRet = index
                    val next = table.nodes[index]
                    syncCache()
                    return next
                }
                else -> {
                    cursor = index + 1
                    lastRet = index
                    val elementData = table.text!!
                    val next = elementData[lastRet]
                    syncCache()
                    return next
                }
            }
        } else {
            // Once cursor reaches size, next throws instead of returning null.
            throw NoSuchElementException()
        }
    }
}
