/*
 * Serves as a value key made of a time zone, a target and an int. equals and hashCode both use all
 * three fields, so equal keys hash alike.
 */
package unnamed;

public final class CacheKey2 {
    public final DateTimeZone key;
    public final CacheTarget target;
    public final int hints;

    public CacheKey2(DateTimeZone dateTimeZone, CacheTarget cacheTarget, int i) {
        key = dateTimeZone;
        target = cacheTarget;
        hints = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // target must be non-null on this side, because its equals is called directly.
        if (!target.equals(cacheKey2.target) || hints != cacheKey2.hints) {
            return false;
        }
        DateTimeZone otherKey = cacheKey2.key;
        DateTimeZone ownKey = key;
        // A null key equals only another null key.
        if (ownKey == null) {
            if (otherKey != null) {
                return false;
            }
            return true;
        }
        if (ownKey.equals(otherKey)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Example: a target hash of 1, hints of 2 and a null key give ((1 + 31) * 31 + 2) * 31 + 0
        // = 30814.
        int hashCode = (((target.hashCode() + 31) * 31) + hints) * 31;
        DateTimeZone ownKey = key;
        if (ownKey == null) {
            i = 0;
        } else {
            i = ownKey.hashCode();
        }
        return hashCode + i;
    }
}
