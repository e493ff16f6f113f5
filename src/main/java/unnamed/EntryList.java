/*
 * Wraps one raw, untyped ArrayList of entries that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList {
    public final ArrayList entries = new ArrayList();
}
