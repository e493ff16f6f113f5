/*
 * Pairs an ids array with a names array of equal length and keeps a non-null source. nameSet holds
 * only the first name, or is empty when there are no names.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class LookupTable {

    public final String[] names;
    public final int[] ids;
    public final ImageLoader2 source;
    public final Set nameSet;

    public LookupTable(ImageLoader2 source, int[] ids, String[] names) {
        this.source = Objects.requireNonNull(source);
        this.ids = ids;
        this.names = names;
        // The lengths must match; for example, ids {1,2} with names {"a"} fails the check.
        if (ids.length != names.length) {
            CheckErrors.fail("Check failed.");
            throw null;
        }
        this.nameSet = names.length == 0 ? EmptySets.INSTANCE : LazyKt.setOf(names[0]);
    }
}
