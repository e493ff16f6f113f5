/*
 * Property delegate that builds one preferences data store per delegate instance, the first time
 * getValue is called with a Context. A volatile cache is read without locking and rechecked under
 * the lock, so concurrent first calls build at most one store. The store is assembled from the
 * application context, the migrations list returned by the stored function, a file supplier, the
 * corruption handler (or a default when it is null) and the coroutine scope. Every later call
 * returns the cached instance.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreDelegate implements ReadOnlyProperty
{

    public final String fileName;
    public final FallbackCorruptionHandler corruptionHandler;
    public final Function1 produceMigrations;
    public final CoroutineScope scope;
    /**
     * volatile, so a store written inside the lock is visible to threads that read the field
     * outside it.
     */
    public volatile PreferencesStore cachedDataStore;
    public final Object lock;

    public DataStoreDelegate(String s, FallbackCorruptionHandler corruptionhandler, Function1 function1, CoroutineScope coroutinescope)
    {
        fileName = s;
        corruptionHandler = corruptionhandler;
        produceMigrations = function1;
        scope = coroutinescope;
        lock = new Object();
    }

    public final Object getValue(Object obj, KProperty kproperty)
    {
        Context context = (Context) obj;
        // getClass() serves as a null check: a null property throws NullPointerException before
        // any work is done.
        kproperty.getClass();
        PreferencesStore cached = cachedDataStore;
        if (cached == null)
        {
            PreferencesStore created;
            // Creates the store only once, guarded by the lock.
            synchronized (lock)
            {
                // Checked again because another thread may have built the store while this one
                // waited for the lock.
                if (cachedDataStore == null)
                {
                    // The application context is used instead of the caller's, so the cached store
                    // does not keep the passed-in context alive.
                    Context applicationContext = context.getApplicationContext();
                    CorruptionHandler handler = corruptionHandler;
                    Function1 migrationsProducer = produceMigrations;
                    applicationContext.getClass();
                    List migrations = (List) migrationsProducer.invoke(applicationContext);
                    CoroutineScope storeScope = scope;
                    ActionDispatcher fileProducer = new ActionDispatcher(5, applicationContext, this);
                    migrations.getClass();
                    DataStoreStorage storage = new DataStoreStorage(new PreferencesFileSupplier(1, fileProducer));
                    // A null corruption handler is replaced with the default InitCallback, so the
                    // builder always receives one.
                    CorruptionHandler effectiveHandler = handler == null ? new InitCallback(9) : handler;
                    // The migrations are wrapped as the single initialization task given to the
                    // builder.
                    List initTasks = ListUtils.listOfOne(new SuspendTask(migrations, null, 18));
                    DataStoreBuilder core = new DataStoreBuilder(storage, initTasks, effectiveHandler, storeScope);
                    PreferencesStore inner = new PreferencesStore(core);
                    // The cache is assigned only after the store is fully built, so readers never
                    // see a partly built one.
                    cachedDataStore = new PreferencesStore(inner);
                }
                created = cachedDataStore;
                created.getClass();
            }
            return created;
        }
        return cached;
    }
}
