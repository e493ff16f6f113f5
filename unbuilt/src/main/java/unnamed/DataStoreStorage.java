/*
 * Storage for DataStore built from a PreferencesFileSupplier. The corruption handler is always a
 * fresh StorageHandlers(4), and the static set and lock are shared by all instances.
 */
package unnamed;

import androidx.datastore.core.Storage;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class DataStoreStorage implements Storage {
    /**
     * Shared by every instance in the process, with lock as its companion.
     */
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    public static final Object lock = new Object();
    public final Function1 corruptionHandler;
    public final PreferencesFileSupplier serializer;

    public DataStoreStorage(PreferencesFileSupplier preferencesFileSupplier) {
        StorageHandlers storageHandlers = new StorageHandlers(4);
        this.corruptionHandler = storageHandlers;
        this.serializer = preferencesFileSupplier;
    }
}
