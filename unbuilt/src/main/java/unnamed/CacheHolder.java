/*
 * Holds a single static ObjectCache2, created with argument 20 when the class loads.
 */
package unnamed;

public final class CacheHolder {
    public static final ObjectCache2 cache = new ObjectCache2(20);
}
