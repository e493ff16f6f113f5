/*
 * Abstract base over Android's DataSetObservable that adds only a public no-argument constructor
 * and no behavior of its own.
 */
package unnamed;

import android.database.DataSetObservable;

public abstract class BaseDataSetObservable extends DataSetObservable {
    public BaseDataSetObservable() {
    }
}
