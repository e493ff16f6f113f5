/*
 * Adapts a Kotlin function to DataStore's CorruptionHandler: c passes the CorruptionException to
 * the function and returns whatever it returns.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.jvm.functions.Function1;

public final class CorruptionHandlerAdapter implements CorruptionHandler {
    public final Function1 handler;

    public CorruptionHandlerAdapter(Function1 function1) {
        // Throws NullPointerException at construction when the function is null.
        function1.getClass();
        handler = function1;
    }

    @Override
    public final Object c(CorruptionException corruptionException) {
        return handler.invoke(corruptionException);
    }
}
