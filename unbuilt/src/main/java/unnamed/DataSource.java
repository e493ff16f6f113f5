/*
 * Lists three places loaded data can come from: network, disc cache or memory cache.
 */
package unnamed;

public enum DataSource {
   NETWORK,
   DISC_CACHE,
   MEMORY_CACHE;
}
