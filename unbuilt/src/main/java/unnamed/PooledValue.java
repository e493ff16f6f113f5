/*
 * Value wrapper handed out from a shared static pool: obtain reuses a queued instance if there is
 * one, else allocates a new one, then stores the given value. Equality and hash follow the wrapped
 * value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledValue {
    public Object value;

    public PooledValue() {
    }

    @Override
    public final boolean equals(Object other) {
        // value must be non-null here and in hashCode, because both call methods on it.
        return other instanceof PooledValue && this.value.equals(((PooledValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public static final ArrayDeque pool;

    static {
        // Reading the field makes sure CharTable is initialized before the pool.
        char[] chars = CharTable.chars;
        pool = new ArrayDeque(0);
    }

    public static PooledValue obtain(Object value) {
        PooledValue instance;
        // Only the poll is locked; creating and filling the instance happen outside the lock.
        synchronized (pool) {
            instance = (PooledValue) pool.poll();
        }

        if (instance == null) {
            instance = new PooledValue();
        }

        instance.value = value;
        return instance;
    }
}
