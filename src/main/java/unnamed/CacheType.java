/*
 * Lists the three cache choices a caller can pick: a sparse array, a hash map, or no cache.
 */
package unnamed;

public enum CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE
}
