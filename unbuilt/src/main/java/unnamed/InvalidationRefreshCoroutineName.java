/*
 * Coroutine context element with a fixed name, registered under the shared static Key, so a
 * context holds at most one element of this type. Every instance gets the same name, so any two
 * instances are equal and share a hash code.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class InvalidationRefreshCoroutineName
extends AbstractCoroutineContextElement {
    public final String name;
    public static final CoroutineNameKey Key;

    static {
        Key = new CoroutineNameKey();
    }

    public InvalidationRefreshCoroutineName() {
        super(Key);
        this.name = "Room Invalidation Tracker Refresh";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof InvalidationRefreshCoroutineName)) {
            return false;
        }
        InvalidationRefreshCoroutineName other = (InvalidationRefreshCoroutineName)object;
        boolean bl2 = Intrinsics.areEqual(this.name, other.name);
        if (bl2) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Produces CoroutineName( followed by the stored name and a closing parenthesis.
        return StringHelpers.appendWithSuffix(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
