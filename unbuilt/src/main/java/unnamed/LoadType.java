/*
 * Enumerates three load kinds, in ordinal order REFRESH, PREPEND, then APPEND.
 */
package unnamed;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND;
}
