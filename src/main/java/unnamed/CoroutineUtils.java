/*
 * Java entry point to kotlinx launch that swaps a null context or start for EmptyCoroutineContext
 * and CoroutineStart.DEFAULT, the same defaults launch uses itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers for Java callers.
 */
public final class CoroutineUtils {
    /** kotlinx launch with its defaults for a null context or start (mask is the defaults' bitmask). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Example: launch(scope, null, null, block, 0) schedules block right away in the scope's
        // own context.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
