/*
 * Lazily creates and keeps one SampleWindow per integer id in a SparseArray, so repeated lookups
 * of the same id return the same instance. The entries field must be assigned before getOrCreate
 * is called.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseCache {
    public SparseArray entries;
    public Set observers;
    public int version;

    public final SampleWindow getOrCreate(int _id) {
        SparseArray entries = this.entries;

        SampleWindow result = (SampleWindow) entries.get(_id);
        if (result == null) {
            result = new SampleWindow();
            entries.put(_id, result);
        }

        return result;
    }
}
