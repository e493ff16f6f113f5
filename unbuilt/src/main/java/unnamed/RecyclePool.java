/*
 * SizedCache whose recycle hook casts the first argument to PooledValue and offers it to the
 * shared static PooledValue.pool deque under a lock on that deque. The second argument is not
 * read.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecyclePool extends SizedCache {
    public RecyclePool(long j) {
        super(j);
    }

    @Override
    public final void recycle(Object obj, Object obj2) {
        PooledValue pooledValue = (PooledValue) obj;
        ArrayDeque pool = PooledValue.pool;
        synchronized (pool) {
            pool.offer(pooledValue);
        }
    }
}
