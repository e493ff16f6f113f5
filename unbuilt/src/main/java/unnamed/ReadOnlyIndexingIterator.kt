/*
 * Provides a read-only iterator with two behaviours chosen by `mode`. With mode 0, it skips the
 * first `count` elements of a `SkippingSequence`. With mode 1, it wraps each element of another
 * iterator in an `IndexedValue`. `remove` always throws.
 */
package unnamed

internal class ReadOnlyIndexingIterator(
    private val mode: Int,
    private val delegate: Iterator<Any?>
) : MutableIterator<Any?> {
    constructor(sequence: SkippingSequence) : this(mode = 0, delegate = sequence.source.iterator()) {
        // Set after the primary constructor has run, so the skip count overrides the default of 0
        // from the field initializer.
        counter = sequence.count
    }

    constructor(delegate: Iterator<Any?>) : this(mode = 1, delegate = delegate)

    private var counter: Int = 0

    override fun hasNext(): Boolean {
        if (mode == 0) {
            // The skip is done lazily on the first `hasNext` or `next` call. For example, with
            // count 2 over a, b, c, a and b are dropped and `next` returns c. If the source is
            // shorter than the skip, the result is false.
            while (counter > 0 && delegate.hasNext()) {
                delegate.next()
                counter--
            }
            return delegate.hasNext()
        } else {
            return delegate.hasNext()
        }
    }

    override fun next(): Any? {
        if (mode == 0) {
            while (counter > 0 && delegate.hasNext()) {
                delegate.next()
                counter--
            }
            return delegate.next()
        } else {
            val old = counter
            // `counter` goes negative only after it wraps past `Int.MAX_VALUE`, which is when an
            // exception is raised instead of returning a wrong index.
            counter = old + 1
            if (old < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }

            return IndexedValue(index = old, value = delegate.next())
        }
    }

    /**
     * Neither mode supports removal.
     */
    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
